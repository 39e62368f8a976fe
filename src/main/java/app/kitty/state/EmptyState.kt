/*
 * Holds only a kitty, with no entry list; defaults: not loading, no error.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty

data class EmptyState(
    val kitty: Kitty,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : KittyEntriesViewModelState()
