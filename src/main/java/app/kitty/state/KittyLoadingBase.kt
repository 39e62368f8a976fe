package app.kitty.state

import app.kitty3.ActionError

/** State of the "group deleted" screen (InitialLoadingState, KittyDeletedState). */
sealed class KittyLoadingBase {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
