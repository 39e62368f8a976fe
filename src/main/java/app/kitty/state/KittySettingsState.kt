/*
 * Loaded settings-screen state that pairs the kitty with its action history, not loading and
 * without error by default.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty

/** One action in the group's history. */
typealias HistoryRecord = app.model2.ActionLog

data class KittySettingsState(
    val kitty: Kitty,
    val history: List<HistoryRecord>,
    override val loading: Boolean = false,
    override val error: ActionError? = null
) : KittySettingsViewModelState()
