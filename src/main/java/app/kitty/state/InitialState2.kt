package app.kitty.state

import app.kitty3.ActionError

/** The participants screen (KittyViewModel2) before the group is there; with [error] when it couldn't be had. */
data class InitialState2(
    val loading: Boolean = true,
    @get:JvmName("errorValue") val error: ActionError? = null,
) : NavStateReady() {
    override fun isReady(): Boolean = !loading
    override fun getError(): ActionError? = error
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
