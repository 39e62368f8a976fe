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
 * View model for one key. Its state is uiState passed through NavRefreshJob and shared in the view
 * model's scope.
 */
public final class KittyViewModel2 extends V_2 {

    public final String key;
    public final KittyRepository repository;
    public final MutableStateFlow uiState;
    public final StateFlow state;

    public KittyViewModel2(String key, KittyRepository repository) {
        this.key = key;
        this.repository = repository;
        this.uiState = FlowBuilders.mutableStateFlow(new InitialState2());
        // stateIn gets its own InitialState2, which collectors see before the first emission.
        NavRefreshJob navRefreshJob = new NavRefreshJob(this, null);
        // the refresh job runs when the state flow starts being collected
        this.state = FlowBuilders.stateIn(new TransformFlow(this.uiState, navRefreshJob), P.h(this), SharingStarted.DEFAULT, new InitialState2());
    }

    /**
     * After a participant is deleted: the confirmation closes in uiState. The current value must be
     * a NavStateReady, or the cast throws.
     */
    public final void updateState() {
        MutableStateFlow mutableStateFlow;
        Object current;
        NavStateReady currentState;
        // retried until the new state is stored without a concurrent change
        do {
            // Each retry rereads the value, so the stored result is always derived from the value
            // that compareAndSet checks.
            mutableStateFlow = this.uiState;
            current = mutableStateFlow.getValue();
            currentState = (NavStateReady) current;
        } while (!mutableStateFlow.compareAndSet(current, ParticipantsRemoval.removalDone(currentState)));
    }
}
