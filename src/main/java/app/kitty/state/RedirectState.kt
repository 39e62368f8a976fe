/*
 * Kitty screen state that asks to redirect to kittyKey; toString prints, for example,
 * Redirect(kittyKey=k, loading=false, error=null).
 */
package app.kitty.state

import app.kitty3.ActionError

data class RedirectState(
    val kittyKey: String,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : KittyViewModelState() {

    override fun toString(): String =
        "Redirect(kittyKey=$kittyKey, loading=$loading, error=$error)"
}
