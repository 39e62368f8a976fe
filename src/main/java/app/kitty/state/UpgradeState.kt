package app.kitty.state

import app.kitty3.ActionError

data class UpgradeState(
    val kittyKey: String,
    val price: String, // the store's formatted price
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : UpgradeViewModelState()
