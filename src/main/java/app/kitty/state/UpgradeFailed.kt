/*
 * Failed upgrade variant with the device id, not loading by default.
 */
package app.kitty.state

import app.kitty3.ActionError

data class UpgradeFailed(
    val deviceId: String,
    override val loading: Boolean = false,
    override val error: ActionError, // required here
) : UpgradeViewModelState()
