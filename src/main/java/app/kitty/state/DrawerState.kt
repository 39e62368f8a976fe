/*
 * Loaded drawer state holding a list of app.model2.Action values, imported under the alias Kitty.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Action as Kitty

data class DrawerState(
    val obrenia: List<Kitty>,
    private val loading: Boolean = false,
    override val error: ActionError? = null
) : DrawerViewModelState()
