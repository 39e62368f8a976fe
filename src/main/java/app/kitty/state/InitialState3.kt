/*
 * KittyEntriesViewModelState without data; loading defaults to true and error to null.
 */
package app.kitty.state

import app.kitty3.ActionError

data class InitialState3(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : KittyEntriesViewModelState()
