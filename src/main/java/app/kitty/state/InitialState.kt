/*
 * Starting settings-screen state: loading is true, no error.
 */
package app.kitty.state

import app.kitty3.ActionError

data class InitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : KittySettingsViewModelState() {
    /**
     * Prints as Initial, not InitialState.
     */
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
