package l6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.conscrypt.KittyOverviewRoute
import app.kitty.state.KittyOverviewViewModel
import app.ui.NavAction
import app.ui.ScreenRoute
import functions.Callback1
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
     * The overview of a group (route KittyOverview): the first commit's route content
     * (app.conscrypt.KittyOverviewRoute.kittyOverviewScreen), which shows the screen of the group's state. The top and
     * bottom bars hand on the group's tabs, the drawer's button (NavAction.OpenDrawer) to [onNavigate]. A failed load's
     * way on and a group that is gone open a new group; a redirected group opens through [openKitty], as do the group's
     * participants.
     */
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
        val navigate = object : Callback1 {
            override fun invoke(tab: Any?): Any? = when (tab) {
                ScreenRoute.Entries -> onNavigate(ui.navigation.KittyEntries(viewModel.kittyKey))
                ScreenRoute.Settings -> showSettings()
                NavAction.OpenDrawer -> onNavigate(tab)
                else -> Unit
            }
        }
        KittyOverviewRoute.kittyOverviewScreen(
            viewModel, navigate, navigate, createKitty, openKitty, { openKitty.toKittySettingsManageParticipants(viewModel.kittyKey) },
            addEntry, shareKitty, createKitty, upgrade, W.o_2(currentComposer), 0, 0,
        )
    }
}
