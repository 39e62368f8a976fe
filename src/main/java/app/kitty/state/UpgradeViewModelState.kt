package app.kitty.state

import app.kitty3.ActionError

/**
 * State of the upgrade screen: the offer ([UpgradeState]), none to be had ([UpgradeUnavailableState]),
 * the purchase running, pending on the server, failed or done. Its compiled base is NavStateLoading.java
 * (what the payment screens and the error report take).
 */
sealed class UpgradeViewModelState : NavStateLoading() {
    abstract override val loading: Boolean
    abstract override val error: ActionError?
}
