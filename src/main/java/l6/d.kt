package l6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kitty.state.EmptyKittyState
import app.kitty.state.Initial
import app.kitty.state.KittyNotFound
import app.kitty.state.KittyOverviewState
import app.kitty.state.KittyOverviewViewModel
import app.kitty.state.OverviewState
import app.kitty.state.RedirectState
import app.kitty.state.ViewingParticipantNotSetState
import app.kitty.state.chooseViewingParticipant
import app.kitty.state.settleUp
import app.model2.Currency
import app.model2.Kitty
import app.kitty.ui.KittyOverviewScreen
import app.screens.ItemSelectCoroutine
import app.ui.ScreenRoute
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import ui.navigation.KittyNavAction

/** The group screens the navigation graph names under this holder. */
object d {
    /**
     * Compose runtime's StateFlow.collectAsState under its renamed name (R8 merged it into this class), as
     * decompiled code calls it: [flow]'s value as state, in the composition of [composer].
     */
    @JvmStatic
    fun <T> y(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: W.o_2): androidx.compose.runtime.State<T> {
        val collect: @Composable () -> androidx.compose.runtime.State<T> = { flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        return (collect as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<T>).invoke(composer.real, 0)
    }

    /**
     * The overview of a group (route KittyOverview): its total, the viewing participant's balance and
     * the settlements that even the balances out, each of which can be marked as paid; the bottom navigation
     * between the group's tabs. A group without entries shows the first commit's app.kitty.ui.KittyOverviewScreen.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun j(
        viewModel: KittyOverviewViewModel,
        onNavigate: (Any) -> Unit,
        showEntry: (String) -> Unit,
        showSettings: () -> Unit,
        upgrade: () -> Unit,
        showHistory: () -> Unit,
        addEntry: () -> Unit,
        splitKitty: () -> Unit,
        createKitty: () -> Unit,
        shareKitty: () -> Unit,
        openKitty: KittyNavAction,
    ) {
        val state by viewModel.kittyState.collectAsState()
        val current = state
        if (current is RedirectState) {
            // the redirected group opens under its key (the first commit's ItemSelectCoroutine)
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(current.kittyKey, ItemSelectCoroutine(openKitty, current, null) as suspend CoroutineScope.() -> Unit)
        }
        if (current is EmptyKittyState) {
            // A group without entries: the first commit's route content (app/conscrypt/CommonHelpers.kt
            // kittyOverviewScreen, still left out) shows it through the overview screen app/screens/PageContent.java
            // re-runs, with the overview's actions and the view model's load as its refresh. Its bars hand on the
            // group's tabs; the drawer's button (NavAction.OpenDrawer) opens nothing, no built scaffold has a drawer.
            val navigate: (Any?) -> Unit = { tab ->
                when (tab) {
                    ScreenRoute.Entries -> onNavigate(ui.navigation.KittyEntries(viewModel.kittyKey))
                    ScreenRoute.Settings -> showSettings()
                    else -> Unit
                }
            }
            KittyOverviewScreen(
                KittyOverviewState.from(current), navigate, navigate, { openKitty.toKittySettingsManageParticipants(viewModel.kittyKey) },
                addEntry, shareKitty, upgrade, viewModel::loadKitty,
            )
            return
        }
        val kitty: Kitty? = when (current) {
            is OverviewState -> current.kitty
            else -> null
        }
        Scaffold(
            topBar = { TopAppBar(title = { Text(kitty?.eventName ?: "") }) },
            bottomBar = {
                NavigationBar {
                    NavigationBarItem(selected = true, onClick = {}, icon = {}, label = { Text("Overview") })
                    NavigationBarItem(
                        selected = false,
                        onClick = { onNavigate(ui.navigation.KittyEntries(viewModel.kittyKey)) },
                        icon = {},
                        label = { Text("Entries") },
                    )
                    NavigationBarItem(selected = false, onClick = showSettings, icon = {}, label = { Text("Settings") })
                }
            },
            floatingActionButton = {
                if (kitty != null && !kitty.readOnly) {
                    ExtendedFloatingActionButton(onClick = addEntry) { Text("Add entry") }
                }
            },
        ) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val error = current.error
                if (current.loading) CircularProgressIndicator()
                // a group over the free tier's participant maximum or with custom default weights asks for an upgrade
                if (kitty != null && !kitty.readOnly && (kitty.needsUpgradeExceedsMaxParticipants || kitty.needsUpgradeUsesDefaultWeights)) {
                    Button(onClick = upgrade) { Text("Upgrade this group") }
                }
                if (error != null) {
                    Text("Error: ${error::class.simpleName}")
                    TextButton(onClick = viewModel::loadKitty) { Text("Retry") }
                }
                when (current) {
                    is Initial, is RedirectState -> Unit
                    is KittyNotFound -> {
                        Text("This group was not found")
                        Button(onClick = createKitty) { Text("Create a group") }
                    }
                    is EmptyKittyState -> Unit
                    is OverviewState -> Overview(current, viewModel::settleUp)
                    is ViewingParticipantNotSetState -> {
                        Text("Who are you?")
                        current.kittyWithoutViewingParticipant.participants.forEach { participant ->
                            TextButton(onClick = { viewModel.chooseViewingParticipant(current.kittyWithoutViewingParticipant, participant.id) }) {
                                Text(participant.name)
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun Overview(state: OverviewState, settleUp: (String, Boolean) -> Unit) {
        val kitty = state.kitty
        val currency = kitty.homeCurrency
        Text("Total: ${amount(state.overview.eventTotal, currency)}")
        Text("Balance of ${kitty.viewingParticipant.name}: ${amount(kitty.viewingParticipantBalance, currency)}")
        Text("Paid ${amount(kitty.viewingParticipantPaid, currency)}, received ${amount(kitty.viewingParticipantReceived, currency)}, " +
            "cost ${amount(kitty.viewingParticipantCost, currency)}")
        if (state.showParticipantsLimitWarning) Text("This group has more participants than it may have without an upgrade")
        if (state.showDefaultWeightsWarning) Text("Default weights need an upgrade")
        HorizontalDivider()
        Text("Settlements")
        state.overview.settlements.orEmpty().forEach { settlement ->
            ListItem(
                headlineContent = {
                    Text("${settlement.payer.name} pays ${settlement.payee.name} ${amount(settlement.balance, currency)}")
                },
                supportingContent = { if (settlement.isSettled) Text("Paid") },
                trailingContent = {
                    if (!kitty.readOnly) {
                        Row {
                            TextButton(onClick = { settleUp(settlement.id, !settlement.isSettled) }) {
                                Text(if (settlement.isSettled) "Mark as unpaid" else "Mark as paid")
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    private fun amount(value: Double, currency: Currency): String =
        String.format(Locale.ROOT, "%.${currency.decimalDigits}f %s", value, currency.code)
}
