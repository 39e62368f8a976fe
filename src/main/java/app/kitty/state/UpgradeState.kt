/*
 * Holds a kitty key and upgrade price plus the shared loading and error flags.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.SuperKittyUpgradePrice

data class UpgradeState(
    val kittyKey: String,
    val price: SuperKittyUpgradePrice,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : UpgradeViewModelState()
