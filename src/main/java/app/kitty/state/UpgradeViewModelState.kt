package app.kitty.state

import app.kitty3.ActionError

/** State of the upgrade screen when no purchase can be offered (UpgradeUnavailableState). */
sealed class UpgradeViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
}
