/*
 * Lists action log entries together with the loading and error fields that KittyReferencesState
 * declares.
 */
package app.kitty.state

import app.kitty3.ActionError

data class KittyHistoryState(
    val actionLogs: List<ActionEntry>,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : KittyReferencesState()
