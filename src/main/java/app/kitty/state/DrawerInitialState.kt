/*
 * Starting drawer state with loading on by default; toString labels it Initial.
 */
package app.kitty.state

import app.kitty3.ActionError

data class DrawerInitialState(
    private val loading: Boolean = true,
    override val error: ActionError? = null
) : DrawerViewModelState() {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
