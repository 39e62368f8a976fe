package layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.kitty.state.KittyViewModel4
import app.kitty.state.OverviewState
import app.kitty.ui.AppNavigationBar
import app.kitty.ui.AppTopBar
import app.ui.LoadingScaffold
import app.ui.ScreenRoute
import ui.navigation.ComposableDestination
import ui.navigation.KittyNavAction

/** The group screens under the names their restart lambdas (app/screens/ScreenLayout.java, ScreenScaffold.java) re-run. */
object ScreenLayouts {
    /**
     * The group's overview, the graph's l6.d.j, with its parameters in the first commit's order
     * (ui/navigation/ComposableRoute.kt showOverviewPoint): the view model, navigation, an entry,
     * settings, the group's actions (for the upgrade, and for the redirected group j opens), history,
     * a new entry, the split, a new group and sharing; then the composer and changed flags.
     */
    @JvmStatic
    fun MainLayout(
        viewModel: KittyViewModel4, onNavigate: (Any?) -> Any?, showEntry: (Any?) -> Any?, showSettings: Function0<*>,
        kittyActions: KittyNavAction, showHistory: Function0<*>, addEntry: Function0<*>, splitKitty: Function0<*>,
        createKitty: ComposableDestination, shareKitty: Function0<*>, composer: W.o_2, changed: Int, changed1: Int,
    ) = composer.runContent(0) {
        l6.d.j(
            viewModel, { onNavigate(it) }, { showEntry(it) }, { showSettings() },
            { kittyActions.toKittyUpgrade(viewModel.kittyKey) }, { showHistory() }, { addEntry() }, { splitKitty() },
            createKitty, { shareKitty() }, kittyActions,
        )
    }

    /**
     * The overview of a group with entries (app/screens/ScreenScaffold.java, kind 0): the app's screen frame with the
     * top bar (its navigation handler, the group's name), the bottom navigation on the overview tab, the add-entry
     * button of a group that can be written to, [content] (a decompiled block), and the overview's actions in the
     * order the first commit's overview screen takes them (UiHelpersKt.KittyOverviewScreen: participants, add
     * entry, invite, upgrade, refresh): the participants limit warning opens the participants, the upgrade hint the
     * upgrade, a writable group offers its read-only link; a failed load retries through [refresh].
     */
    @JvmStatic
    fun OverviewLayout(
        state: OverviewState, content: Function2<*, *, *>, topBarNavigate: Function1<*, *>, navBarNavigate: Function1<*, *>,
        navigateToManageParticipants: Function0<*>, navigateToAddEntry: Function0<*>, navigateToInvite: Function0<*>,
        navigateToUpgrade: Function0<*>, refresh: Function0<*>, composer: W.o_2, changed: Int,
    ) = composer.runContent(0) {
        val kitty = state.kitty
        @Suppress("UNCHECKED_CAST")
        LoadingScaffold.a(
            loading = state.loading,
            error = state.error,
            topBar = { AppTopBar({ (topBarNavigate as Function1<Any?, Any?>).invoke(it) }, state.loading, kitty.eventName) },
            bottomBar = { AppNavigationBar(ScreenRoute.Overview) { (navBarNavigate as Function1<Any?, Any?>).invoke(it) } },
            floatingActionButton = {
                if (!kitty.readOnly) ExtendedFloatingActionButton({ navigateToAddEntry() }) { Text("Add entry") }
            },
            onRetry = { refresh() },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                (content as Function2<Any?, Any?, Any?>).invoke(W.o_2(currentComposer), 0)
                if (state.showParticipantsLimitWarning) {
                    TextButton({ navigateToManageParticipants() }) { Text(stringResource(R.string.participants_upgrade_needed)) }
                }
                if (state.showUpgradeHint) TextButton({ navigateToUpgrade() }) { Text(stringResource(R.string.buy_kitty_cta)) }
                if (!kitty.readOnly) TextButton({ navigateToInvite() }) { Text(stringResource(R.string.invite_share_read_only)) }
            }
        }
    }
}
