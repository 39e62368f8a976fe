package app.kitty.state

import app.kitty3.ActionError

/**
 * State of the upgrade screen: the offer ([UpgradeState]), none to be had ([UpgradeUnavailableState]),
 * the purchase running, pending on the server, failed or done.
 */
sealed class UpgradeViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
