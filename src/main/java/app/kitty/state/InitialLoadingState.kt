/*
 * Starting state for kitty loading: loading by default, no error, with a short toString.
 */
package app.kitty.state

import app.kitty3.ActionError

data class InitialLoadingState(
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : KittyLoadingBase() {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
