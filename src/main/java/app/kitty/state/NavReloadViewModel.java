/*
 * Holds a KittyRepository as source and a uiState flow. reload() is the method NavReloadJob calls,
 * and each call launches a ReloadKittySuspend for this view model through CoroutineLauncher.launch
 * with P.h(this).
 */
package app.kitty.state;

import androidx.lifecycle.P;
import androidx.lifecycle.V_2;
import app.coroutine.CoroutineLauncher;
import flow.FlowBuilders;
import flow.MutableStateFlow;
import flow.SharingStarted;
import flow.StateFlow;
import flow.TransformFlow;
import app.kitty3.KittyRepository;

/**
 * View model whose stateFlow is uiState passed through NavReloadJob, starting from
 * ObreniaListInitialState.
 */
public final class NavReloadViewModel extends V_2 {

    public final KittyRepository source;
    public final MutableStateFlow uiState;
    public final StateFlow stateFlow;

    public NavReloadViewModel(KittyRepository source) {
        this.source = source;
        this.uiState = FlowBuilders.mutableStateFlow(new ObreniaListInitialState());
        NavReloadJob reloadJob = new NavReloadJob(this, null);
        // The reload job is created with this view model before stateFlow is assigned, and stateIn
        // gets its own ObreniaListInitialState as the initial value.
        this.stateFlow = FlowBuilders.stateIn(new TransformFlow(this.uiState, reloadJob), P.h(this), SharingStarted.DEFAULT, new ObreniaListInitialState());
    }

    public final void reload() {
        CoroutineLauncher.launch(P.h(this), null, null, new ReloadKittySuspend(this, null), 3);
    }
}
