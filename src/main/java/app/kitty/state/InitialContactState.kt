package app.kitty.state

import app.kitty3.ActionError

data class InitialContactState(
    val loading: Boolean = true,
    private val error: ActionError? = null,
) : NavStateEmpty() {
    override fun isReady(): Boolean = !loading
    override fun getError(): ActionError? = error
}
