package l6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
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
import app.kitty.ui.KittyOverviewScreen
import app.screens.ItemSelectCoroutine
import app.conscrypt.KittyOverviewContent
import functions.Callback1
import functions.Callback2
import app.ui.ScreenRoute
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
     * The overview of a group (route KittyOverview): a group with entries shows the first commit's overview content
     * (app.conscrypt.KittyOverviewContent), one without entries app.kitty.ui.KittyOverviewScreen; the states before
     * either (loading, not found, choosing who one is) are shown here.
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
        // The group's tabs, as the overview's bars hand them on.
        val navigate: (Any?) -> Unit = { tab ->
            when (tab) {
                ScreenRoute.Entries -> onNavigate(ui.navigation.KittyEntries(viewModel.kittyKey))
                ScreenRoute.Settings -> showSettings()
                else -> Unit
            }
        }
        if (current is OverviewState) {
            // A group with entries: the first commit's overview content (app/conscrypt/KittyOverviewContent.kt, the loaded
            // branch of CommonHelpers.kt's kittyOverviewScreen, still left out), settling up through the view model, its
            // error's button creating a group.
            val handOn = object : Callback1 {
                override fun invoke(tab: Any?): Any? = navigate(tab)
            }
            val settle = object : Callback2 {
                override fun invoke(id: Any?, settled: Any?): Any? = viewModel.settleUp(id as String, settled as Boolean)
            }
            KittyOverviewContent.overviewContent(
                current, settle, handOn, handOn, addEntry, shareKitty, upgrade, createKitty, viewModel::loadKitty, W.o_2(currentComposer), 0,
            )
            return
        }
        if (current is EmptyKittyState) {
            // A group without entries: the first commit's route content (app/conscrypt/CommonHelpers.kt
            // kittyOverviewScreen, still left out) shows it through the overview screen app/screens/PageContent.java
            // re-runs, with the overview's actions and the view model's load as its refresh. Its bars hand on the
            // group's tabs; the drawer's button (NavAction.OpenDrawer) opens nothing, no built scaffold has a drawer.
            KittyOverviewScreen(
                KittyOverviewState.from(current), navigate, navigate, { openKitty.toKittySettingsManageParticipants(viewModel.kittyKey) },
                addEntry, shareKitty, upgrade, viewModel::loadKitty,
            )
            return
        }
        Scaffold(
            topBar = { TopAppBar(title = { Text("") }) },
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
        ) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val error = current.error
                if (current.loading) CircularProgressIndicator()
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
                    is OverviewState -> Unit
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
}
