/*
 * NavStateEmpty variant without data whose loading defaults to true and error to null.
 */
package app.kitty.state

import app.kitty3.ActionError

data class InitialContactState(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : NavStateEmpty()
