package app.kitty.state

import app.kitty3.ActionError
import app.model2.ActionLog

/** One line of a group's history, as the server tells it. */
typealias ActionEntry = ActionLog

/**
 * State of a group's history screen ([KittyReferenceViewModel]): [Initial] until the server's
 * history arrives, then [KittyHistoryState] with its lines.
 */
sealed class KittyReferencesState {
    abstract val loading: Boolean
    abstract val error: ActionError?

    data class Initial(
        override val loading: Boolean = true,
        override val error: ActionError? = null,
    ) : KittyReferencesState()
}

/** The history [actionLogs] the server answered last, in place of what was shown. */
fun KittyReferencesState.applyReferences(actionLogs: List<ActionEntry>): KittyReferencesState =
    KittyHistoryState(actionLogs)
