package app.share

import app.kitty3.SplitState
import app.state2.StateHolder

/** The split's step after a weight changes, by its mode (app/kitty/ui/SplitSteps.kt). */
fun StateHolder<SplitState>.dispatchByMode(state: SplitState, onError: (StateHolder<SplitState>, Any) -> Unit) =
    app.kitty.ui.dispatchByMode(this, state, onError)
