package app.kitty.state

import app.kitty3.ActionError

/** State of the recent-groups list (ObreniaListState, ObreniaListInitialState). */
sealed class ObreniaListStateFlag {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
