package app.kitty.state

import app.kitty3.ActionError
import app.kitty.state.NavMenuBase

data class UpgradeState(
    val kittyKey: String,
    val price: NavMenuBase,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : NavStateLoading()
