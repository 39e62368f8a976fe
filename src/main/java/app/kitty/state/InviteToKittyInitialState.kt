/*
 * Initial invite screen state, loading by default; toString prints it as Initial(loading=true,
 * error=null).
 */
package app.kitty.state

import app.kitty3.ActionError

data class InviteToKittyInitialState(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : InviteToKittyViewModelState() {

    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
