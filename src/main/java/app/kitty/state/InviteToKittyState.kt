/*
 * Invite screen state once the kitty has loaded, with loading off and no error by default.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty

data class InviteToKittyState(
    val kitty: Kitty,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : InviteToKittyViewModelState()
