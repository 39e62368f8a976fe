/*
 * Two starting states, one for each state family, and each one defaults to loading with no error.
 */
package app.kitty.state

import app.kitty3.ActionError

data class Initial(
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : KittyScreenState()

data class ObreniaListInitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null
) : ObreniaListStateFlag()
