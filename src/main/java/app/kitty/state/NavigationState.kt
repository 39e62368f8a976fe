package app.kitty.state

import app.kitty3.ActionError

/**
 * Contract for navigation states: a state sets [loading] and [error] (may be null, as HasKitty's is);
 * [isReady] (isReady()) reads the same value as not loading.
 */
interface NavigationState {
    val loading: Boolean get() = false
    val error: ActionError? get() = null
    val isReady: Boolean get() = !loading
}
