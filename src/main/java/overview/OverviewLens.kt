package overview

import app.kitty.state.OverviewState
import app.kitty3.ActionError

// The status lens of a group with entries, as the overview route's pending-message effect makes it (kind: which lambda).

/** Kind 1: a loaded group's status. */
class OverviewFunctions(@Suppress("UNUSED_PARAMETER") kind: Int) : (OverviewState) -> ActionError? {
    override fun invoke(state: OverviewState): ActionError? = state.error
}

/** Kind 21: the same group with another status. */
class OverviewMappers(@Suppress("UNUSED_PARAMETER") kind: Int) : (OverviewState, ActionError?) -> OverviewState {
    override fun invoke(state: OverviewState, status: ActionError?): OverviewState = state.copy(error = status)
}
