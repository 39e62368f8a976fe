/*
 * Holds an ExpenseRequestHolder and a MutableStateFlow that starts at InitialState4. It exposes
 * stateFlow: uiState passed through NavLoadJob and shared by stateIn, which also starts from its
 * own new InitialState4.
 */
package app.kitty.state;

import androidx.lifecycle.P;
import androidx.lifecycle.V_2;
import flow.FlowBuilders;
import flow.MutableStateFlow;
import flow.SharingStarted;
import flow.StateFlow;
import flow.TransformFlow;
import app.kitty3.ExpenseRequestHolder;

public final class NavLoaderViewModel extends V_2 {

    public final ExpenseRequestHolder source;
    public final MutableStateFlow uiState;
    public final StateFlow stateFlow;

    public NavLoaderViewModel(ExpenseRequestHolder source) {
        this.source = source;
        this.uiState = FlowBuilders.mutableStateFlow(new InitialState4());
        NavLoadJob loadJob = new NavLoadJob(this, null);
        // The job is built with this view model before stateFlow is assigned.
        this.stateFlow = FlowBuilders.stateIn(new TransformFlow(this.uiState, loadJob), P.h(this), SharingStarted.DEFAULT, new InitialState4());
    }
}
