package app.kitty.state;

import androidx.lifecycle.P;
import androidx.lifecycle.V_2;
import flow.FlowBuilders;
import flow.MutableStateFlow;
import flow.SharingStarted;
import flow.StateFlow;
import flow.TransformFlow;
import app.kitty3.KittyRepository;

/**
 * View model whose stateFlow is uiState passed through NavPopJob and shared in its scope, starting
 * from ImportObreniaState.
 */
public final class NavFeedViewModel extends V_2 {

    public final KittyRepository source;
    public final MutableStateFlow uiState;
    public final StateFlow stateFlow;

    public NavFeedViewModel(KittyRepository source) {
        this.source = source;
        this.uiState = FlowBuilders.mutableStateFlow(new ImportObreniaState());
        NavPopJob popJob = new NavPopJob(this, null);
        this.stateFlow = FlowBuilders.stateIn(new TransformFlow(this.uiState, popJob), P.h(this), SharingStarted.DEFAULT, new ImportObreniaState());
    }
}
