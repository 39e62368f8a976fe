/*
 * Exposes timerState, a stateIn flow over a fresh MutableStateFlow that starts at
 * TimerInitialState. Unlike NavLoaderViewModel, no job transforms it.
 */
package app.kitty.state;

import androidx.lifecycle.P;
import androidx.lifecycle.V_2;
import flow.FlowBuilders;
import flow.SharingStarted;
import flow.StateFlow;

public final class NavTimerViewModel extends V_2 {

    public final StateFlow timerState = FlowBuilders.stateIn(FlowBuilders.mutableStateFlow(new TimerInitialState()), P.h(this), SharingStarted.DEFAULT, new TimerInitialState());
}
