package app.kitty.state

import app.model2.ActionLog

/** One line of a group's history, as the server tells it. */
typealias ActionEntry = ActionLog

/**
 * State of a group's history screen ([KittyReferenceViewModel]): [InitialState] until the server's
 * history arrives, then [KittyHistoryState] with its lines.
 */
typealias KittyReferencesState = KittySettingsViewModelState

/** The history [actionLogs] the server answered last, in place of what was shown. */
fun KittyReferencesState.applyReferences(actionLogs: List<ActionEntry>): KittyReferencesState =
    KittyHistoryState(actionLogs)
