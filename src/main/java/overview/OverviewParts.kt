package overview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.kitty.state.KittyOverviewState

// The floating button and content of app.kitty.ui.KittyOverviewScreen (a group without entries), as the decompiled
// lambda classes its slots are made of, each taking the real composer. Their icons are not pinned down.

/** The floating button adding an expense, shown unless the group is read-only. */
class AddExpenseButton(private val isReadOnly: Boolean, private val navigateToAddExpense: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (!isReadOnly) {
                FloatingActionButton(navigateToAddExpense, Modifier.testTag("add_expense")) { Icon(Icons.Filled.Add, null) }
            }
        }
        W.o_2(composer).runContent(changed and 1, content)
    }
}

/**
 * The content: the owner's and the viewer's names; a refresh; unless the group is read-only, a menu (shown while
 * [showMenu]) with the group's participants and its invitation, and the upgrade.
 */
class OverviewContent(
    private val showMenu: Boolean, private val setShowMenu: (Boolean) -> Unit, private val refresh: () -> Unit,
    private val scrollState: ScrollState, private val state: KittyOverviewState, private val isReadOnly: Boolean,
    private val navigateToKittyUpgrade: () -> Unit, private val ownerName: String, private val selfName: String,
    private val ownerIsSelf: Boolean, private val navigateToKittySettingsManageParticipants: () -> Unit,
    private val navigateToInviteToKitty: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(padding) }
        W.o_2(composer).runContent(changed and 1, content)
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        Column(Modifier.padding(padding).verticalScroll(scrollState).padding(16.dp)) {
            Text(ownerName)
            if (!ownerIsSelf) Text(selfName)
            IconButton(refresh, Modifier.testTag("overview_refresh")) { Icon(Icons.Filled.Refresh, null) }
            if (!isReadOnly) {
                Box {
                    IconButton({ setShowMenu(true) }, Modifier.testTag("overview_menu")) { Icon(Icons.Filled.MoreVert, stringResource(R.string.menuAction)) }
                    DropdownMenu(showMenu, { setShowMenu(false) }) {
                        DropdownMenuItem({ Text(stringResource(R.string.kitty_sub_menu_edit)) }, { setShowMenu(false); navigateToKittySettingsManageParticipants() })
                        DropdownMenuItem({ Text(stringResource(R.string.kitty_sub_menu_share)) }, { setShowMenu(false); navigateToInviteToKitty() })
                    }
                }
                TextButton(navigateToKittyUpgrade) { Text(stringResource(R.string.id_7f0f003c)) }
            }
        }
    }
}
