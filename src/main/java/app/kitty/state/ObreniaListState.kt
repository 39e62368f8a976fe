/*
 * Holds list items plus loading and error flags from ObreniaListStateFlag.
 */
package app.kitty.state

import app.model2.ListItem
import app.kitty3.ActionError

data class ObreniaListState(
    val obrenia: List<ListItem>,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : ObreniaListStateFlag()
