/*
 * Pairs a kitty with an entry list; by default it is not loading and carries no error.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.EntryList
import app.model2.Kitty

data class EntriesState(
    val kitty: Kitty,
    val entries: EntryList,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : KittyEntriesViewModelState()
