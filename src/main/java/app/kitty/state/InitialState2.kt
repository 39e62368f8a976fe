package app.kitty.state

import app.kitty3.ActionError

/** The participants screen (KittyViewModel2) before the group is there; with [error] when it couldn't be had. */
data class InitialState2(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : NavStateReady() {
    override fun toString(): String = "Initial(loading=$loading, error=$error)"
}
