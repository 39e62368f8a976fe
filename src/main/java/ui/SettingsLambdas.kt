package ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.kitty.state.KittySettingsState
import app.kitty.ui.AppTopBar

/**
 * Parts of the group's settings screen (app/support/KittySettingsScreens.kt) as composable blocks that take the
 * renamed composer: kind 14 the top bar (its navigation handler, the group's name, loading), 15 the add-entry
 * button of a group that can be written to.
 */
class SettingsPartLambda private constructor(
    private val action: Function<*>,
    private val kind: Int,
    private val state: KittySettingsState,
) : (Any?, Any?) -> Any? {
    constructor(kind: Int, topBarNavigate: (Any?) -> Unit, state: KittySettingsState) : this(topBarNavigate, kind, state)

    constructor(kind: Int, state: KittySettingsState, navigateToAddEntry: () -> Unit) : this(navigateToAddEntry, kind, state)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (composer as W.o_2).runContent(0) {
            when (kind) {
                14 -> AppTopBar(action as (Any?) -> Unit, state.loading, state.kitty.eventName)
                else -> if (!state.kitty.readOnly) {
                    ExtendedFloatingActionButton(onClick = { (action as () -> Unit)() }) { Text("Add entry") }
                }
            }
        }
        return Unit
    }
}

/**
 * The body of the group's settings screen, in the scaffold's padding, scrolled by [scrollState]: the group's name,
 * its edit action, its participants (a tap opens their management) and its history (a tap opens it); each action
 * gets the group's key. [showDialog]/[setShowDialog] are the screen's dialog switch, which only the screen flips;
 * what such a dialog shows is not pinned down, so none is drawn here. [refresh] reloads the group.
 */
class SettingsBodyLambda(
    private val showDialog: Boolean,
    private val setShowDialog: (Boolean) -> Unit,
    private val refresh: () -> Unit,
    private val scrollState: ScrollState,
    private val state: KittySettingsState,
    private val navigateToEditKitty: (Any?) -> Unit,
    private val navigateToManageParticipants: (Any?) -> Unit,
    private val navigateToHistory: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        (composer as W.o_2).runContent(0) {
            val kitty = state.kitty
            Column(Modifier.padding(padding as PaddingValues).verticalScroll(scrollState)) {
                ListItem(
                    headlineContent = { Text(kitty.eventName) },
                    trailingContent = { Text(stringResource(R.string.kitty_sub_menu_edit)) },
                    modifier = Modifier.clickable { navigateToEditKitty(kitty.kittyKey) },
                )
                kitty.participants.forEach { participant ->
                    ListItem(
                        headlineContent = { Text(participant.name) },
                        modifier = Modifier.clickable { navigateToManageParticipants(kitty.kittyKey) },
                    )
                }
                state.history.forEach { record ->
                    ListItem(
                        headlineContent = { Text(record.title) },
                        supportingContent = { Text(record.text) },
                        modifier = Modifier.clickable { navigateToHistory(kitty.kittyKey) },
                    )
                }
            }
        }
        return Unit
    }
}
