/*
 * Upgrade-finished state carrying only the shared loading and error fields.
 */
package app.kitty.state

import app.kitty3.ActionError

data class UpgradeSuccessful(
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : UpgradeViewModelState()
