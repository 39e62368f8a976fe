/*
 * Navigation state whose defaults are not loading and no error.
 */
package app.kitty.state

import app.kitty3.ActionError

data class ImportObreniaState(
    override val loading: Boolean = false, override val error: ActionError? = null
) : NavigationState
