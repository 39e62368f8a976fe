package layouts

import app.kitty.state.KittyViewModel4
import ui.navigation.ComposableDestination
import ui.navigation.KittyNavAction

/** The group screens under the names their restart lambdas (app/screens/ScreenLayout.java) re-run. */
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
}
