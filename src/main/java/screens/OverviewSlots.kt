package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.buttons.IconButtonRow
import app.kitty.state.OverviewState
import app.ui.NavAction
import functions.Callback1
import functions.Callback2
import io.sentry.config.a_2
import overview.AddExpenseButton

// The slots of the first commit's overview of a group with entries (app/conscrypt/KittyOverviewContent.kt), as the
// decompiled lambda classes it makes them of (kind: which slot), each taking the renamed composer W.o_2. Their
// texts and icons are not pinned down.

/** Kind 9, the top bar: the group's name, the drawer's menu button handing NavAction.OpenDrawer on; kind 10, the button adding an expense. */
class ScreenLambdas private constructor(
    private val kind: Int, private val navigate: Callback1?, private val state: OverviewState, private val add: Function0<*>?,
) : (W.o_2, Int) -> Unit {
    constructor(kind: Int, navigate: Callback1, state: OverviewState) : this(kind, navigate, state, null)
    constructor(kind: Int, state: OverviewState, add: Function0<*>) : this(kind, null, state, add)

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: W.o_2, changed: Int) {
        if (kind == 10) {
            AddExpenseButton(state.kitty.readOnly) { add!!.invoke() }.invoke(composer.real, changed)
            return
        }
        composer.runContent(changed and 1) {
            TopAppBar(
                title = { Text(state.kitty.eventName) },
                navigationIcon = { IconButtonRow.Buttons(NavAction.OpenDrawer, { navigate!!.invoke(it) }, R.string.openDrawerAction) },
            )
        }
    }
}

/**
 * The content: a refresh; unless the group is read-only, a menu (shown while [expanded]) with the group's invitation
 * and, when the group needs one, the upgrade; the total, the viewing participant's balance and the settlements that
 * even the balances out, each of which can be marked as paid ([settleUp] with its id and the new flag).
 */
class OverviewBody(
    private val expanded: Boolean, private val setExpanded: Callback1, private val refresh: Function0<*>,
    private val scroll: ScrollState, private val state: OverviewState, private val navigateToKittyUpgrade: Function0<*>,
    private val settleUp: Callback2, private val navigateToInviteToKitty: Function0<*>,
) : (PaddingValues, W.o_2, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: W.o_2, changed: Int) {
        composer.runContent(changed and 1) { Content(padding) }
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        val kitty = state.kitty
        val currency = kitty.homeCurrency
        Column(Modifier.padding(padding).verticalScroll(scroll).padding(16.dp)) {
            Row {
                IconButton({ refresh.invoke() }, Modifier.testTag("overview_refresh")) { Icon(Icons.Filled.Refresh, null) }
                if (!kitty.readOnly) {
                    Box {
                        IconButton({ setExpanded.invoke(true) }, Modifier.testTag("overview_menu")) { Icon(Icons.Filled.MoreVert, stringResource(R.string.menuAction)) }
                        DropdownMenu(expanded, { setExpanded.invoke(false) }) {
                            DropdownMenuItem({ Text(stringResource(R.string.kitty_sub_menu_share)) }, { setExpanded.invoke(false); navigateToInviteToKitty.invoke() })
                        }
                    }
                }
            }
            if (!kitty.readOnly) {
                // a group over the free tier's participant maximum or with custom default weights asks for an upgrade
                if (kitty.needsUpgradeExceedsMaxParticipants || kitty.needsUpgradeUsesDefaultWeights) {
                    Button({ navigateToKittyUpgrade.invoke() }) { Text("Upgrade this group") }
                }
            }
            Text("Total: ${a_2.n(state.overview.eventTotal, currency)}")
            Text("Balance of ${kitty.viewingParticipant.name}: ${a_2.n(kitty.viewingParticipantBalance, currency)}")
            Text("Paid ${a_2.n(kitty.viewingParticipantPaid, currency)}, received ${a_2.n(kitty.viewingParticipantReceived, currency)}, " +
                "cost ${a_2.n(kitty.viewingParticipantCost, currency)}")
            if (state.showParticipantsLimitWarning) Text("This group has more participants than it may have without an upgrade")
            if (state.showDefaultWeightsWarning) Text("Default weights need an upgrade")
            HorizontalDivider()
            Text("Settlements")
            state.overview.settlements.orEmpty().forEach { settlement ->
                ListItem(
                    headlineContent = { Text("${settlement.payer.name} pays ${settlement.payee.name} ${a_2.n(settlement.balance, currency)}") },
                    supportingContent = { if (settlement.isSettled) Text("Paid") },
                    trailingContent = {
                        if (!kitty.readOnly) {
                            TextButton({ settleUp.invoke(settlement.id, !settlement.isSettled) }) {
                                Text(if (settlement.isSettled) "Mark as unpaid" else "Mark as paid")
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
