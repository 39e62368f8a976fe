/*
 * Loaded show-entry state that holds a kitty, an entry and a split state, with loading off by
 * default.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.kitty3.SplitState
import app.model2.Entry
import app.model2.Kitty

data class ShowEntryState(
    val kitty: Kitty,
    val entry: Entry,
    val splitState: SplitState,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : ShowEntryViewModelState()
