/*
 * In-progress upgrade variant whose loading defaults to true, unlike its siblings.
 */
package app.kitty.state

import app.kitty3.ActionError

data class UpgradeInProgress(
    val attempt: Long, // required
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : UpgradeViewModelState()
