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
 * View model whose stateFlow is uiState passed through NavStoreJob and shared in its scope,
 * starting from DrawerInitialState (the navigation drawer's group list).
 */
public final class NavStoreViewModel extends V_2 {

    public final KittyRepository source;
    public final MutableStateFlow uiState;
    public final StateFlow stateFlow;

    public NavStoreViewModel(KittyRepository source) {
        this.source = source;
        this.uiState = FlowBuilders.mutableStateFlow(new DrawerInitialState());
        NavStoreJob storeJob = new NavStoreJob(this, null);
        this.stateFlow = FlowBuilders.stateIn(new TransformFlow(this.uiState, storeJob), P.h(this), SharingStarted.DEFAULT, new DrawerInitialState());
    }
}
