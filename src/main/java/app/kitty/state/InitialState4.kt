/*
 * A NoKittyBase state that starts out loading and has no error unless one is given.
 */
package app.kitty.state

import app.kitty3.ActionError

data class InitialState4(
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : NoKittyBase() {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
