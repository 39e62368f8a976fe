/*
 * Builds the app's root navigation: a modal drawer wrapped around a NavHost whose type-safe routes
 * each resolve their view model through Koin and wire that screen's callbacks to NavActions,
 * NavDestinations or the controller. kittyNavHost reports destination changes to the
 * NavigationListener. It remembers one NavActions and one NavDestinations per controller, and
 * sends every screen's generic navigation through a single ActionHandler that either opens the
 * drawer or navigates. The creation, add-entry and edit-entry flows keep one view model on their
 * sub-graph's back-stack entry, so all steps of a flow share its state; entryFormViewModel and
 * entryForm do this for the entry flows. The drawer's sheet is composed only while the drawer is
 * open or moving.
 */
package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import app.kitty.state.NavStoreViewModel
import app.kitty.state.ObreniaState
import app.sheet.DrawerClickAction
import app.sheet.DrawerSheetContent
import app.ui.NavAction
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import ui.navigation.ComposableDestination
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import app.analytics.NavigationListener
import app.kitty.state.CreateKittyViewModel
import app.kitty3.KittyRepository
import app.kitty3.Success
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.kitty.state.upgrade
import ui.navigation.KittyCreateGraph
import ui.navigation.KittyCreateScreen
import ui.navigation.KittyDetailScreen
import ui.navigation.KittyListScreen
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.toRoute
import app.kitty.state.ContactUsState
import app.kitty.state.ContactUsViewModel
import app.kitty.state.InviteToKittyViewModel
import callbacks.ActionHandler
import com.google.android.gms.internal.measurement.u1_2
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ui.navigation.ContactUs
import ui.navigation.InviteToKitty
import ui.navigation.KittyOverview
import ui.navigation.KittyOnboardingRoute
import ui.navigation.NavActions
import ui.navigation.NavDestinations
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import app.kitty.state.KittyOverviewViewModel
import co.touchlab.kermit.Logger
import ui.navigation.Kitty
import androidx.compose.runtime.rememberCoroutineScope
import app.kitty.state.NavReloadViewModel
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.h
import kotlinx.coroutines.launch
import app.kitty.state.AddOrUpdateParticipantViewModel
import ui.navigation.KittyScreen11EditMember
import ui.navigation.KittyScreen12AddMember
import ui.navigation.KittySettingsManageParticipants
import ui.navigation.KittySettingsManageParticipantsAdd
import ui.navigation.KittySettingsManageParticipantsEdit
import ui.navigation.KittySettingsManageParticipantsOverview
import ui.navigation.KittyUpgrade

/** The deep links into one group (NavGraphBuilderAction case 0). */
private val KITTY_DEEP_LINKS = listOf(
    "https://www.costs.example/{k}/{kittyKey}",
    "https://www.costs.example/{k}/{kittyKey}/.*",
    "https://www.stage.costs.example/{k}/{kittyKey}",
    "https://www.stage.costs.example/{k}/{kittyKey}/.*",
).map { navDeepLink { uriPattern = it } }

/** The root content: the navigation host of the app's routes in the navigation drawer. */
object KittyScreens {
    @Composable
    fun kittyNavHost(navController: NavHostController, navigationListener: NavigationListener) {
        // Keyed on both the controller and the listener. When either changes, the old listener is
        // removed in onDispose before a new one is added, so a destination is never reported
        // twice.
        DisposableEffect(navController, navigationListener) {
            // Only the destination is forwarded; the controller and the arguments given to the
            // callback are dropped.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                navigationListener.onNavDestinationChanged(destination)
            }
            navController.addOnDestinationChangedListener(listener)
            // Removes the same instance that was added. Otherwise the controller would keep
            // calling into a host that has left composition.
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
        // Remembered per controller, so the lambdas below always capture the NavActions of the
        // controller they navigate with.
        val actions = remember(navController) { NavActions(navController) }
        // Also rebuilt only when the controller changes. The creation steps read its destinations
        // as callbacks.
        val destinations = remember(navController) { NavDestinations(navController) }
        // The drawer starts closed. This state is shared by the drawer, the sheet and onNavigate,
        // so opening the drawer from any screen moves the same drawer.
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        // A scope tied to this composition, used to animate the drawer from onNavigate and from
        // the sheet.
        val drawerScope = rememberCoroutineScope()
        // the screens' onNavigate: NavAction.OpenDrawer opens the drawer (DrawerClickAction kind 0), anything else is a route
        val onNavigate = remember(navController, drawerState, drawerScope) {
            // Remembered with the controller, drawer state and scope as keys, so it is rebuilt
            // when any of them changes. Any route other than NavAction.OpenDrawer goes to
            // navController.navigate; a null route fails at the !! instead of navigating.
            ActionHandler { route ->
                if (route == NavAction.OpenDrawer) DrawerClickAction(drawerScope, drawerState, 0).invoke() else navController.navigate(route!!)
            }
        }
        // The sheet is passed as drawer content and the NavHost as the body; both read the same
        // drawerState.
        ModalNavigationDrawer({ KittyDrawer(navController, actions, drawerState, drawerScope, onNavigate) }, drawerState = drawerState) {
            // The groups list is the start destination, so it sits at the bottom of the back
            // stack.
            NavHost(navController, startDestination = KittyListScreen) {
                // the groups list (ComposableRoute.kt reloadPoint, NavGraphBuilderAction case 0's list destination)
                composable<KittyListScreen> {
                    // With no owner given, the view model belongs to this destination's back-stack
                    // entry and is cleared when that entry is popped.
                    val listViewModel: NavReloadViewModel = koinViewModel()
                    val repository: KittyRepository = koinInject()
                    // Tied to this destination's composition. Leaving the list cancels any fetch
                    // launched from it.
                    val scope = rememberCoroutineScope()
                    // Receives the list view model, openKitty, a lambda that starts fetchKitty for
                    // a key and collects the flow with an empty body (running it to completion and
                    // discarding its values), and onNavigate.
                    V1_2.h(
                        listViewModel,
                        actions::openKitty,
                        { kittyKey -> scope.launch { repository.fetchKitty(kittyKey).collect {} } },
                        onNavigate::invoke,
                    )
                }
                // invite (ComposableRoute.showInvitePoint) and contact
                composable<InviteToKitty> { backStackEntry ->
                    val kittyKey = backStackEntry.toRoute<InviteToKitty>().kittyKey
                    // The route's kittyKey is handed to the Koin definition. The instance belongs
                    // to this back-stack entry, so invites for two groups on the stack get
                    // separate view models.
                    val inviteVm: InviteToKittyViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
                    // The trailing lambda leads to the overview of the same group that was invited
                    // to.
                    u1_2.f(inviteVm, onNavigate) { actions.showOverview(kittyKey) }
                }
                composable<ContactUs> {
                    val contactVm: ContactUsViewModel = koinViewModel()
                    // If the collected value is not a ContactUsState, the cast below yields null
                    // and nothing is shown.
                    val state by contactVm.state.collectAsState()
                    (state as? ContactUsState)?.let { u1_2.c(it, onNavigate) }
                }
                // Create a group (NavRouteContent cases 0-2): the view model lives as long as the graph; each step goes on through
                // the NavDestinations action NavRouteContent hands it.
                navigation<KittyCreateGraph>(
                    startDestination = KittyCreateScreen,
                    deepLinks = listOf("", "stage.").flatMap { stage ->
                        listOf("new", "{lang}/new").map { navDeepLink { uriPattern = "https://www.${stage}costs.example/$it" } }
                    },
                ) {
                    // First creation step. Its NavDestinations callback carries the flow forward.
                    composable<KittyCreateScreen> { entry ->
                        val parent = remember(entry) { navController.getBackStackEntry(KittyCreateGraph) }
                        // The owner is the KittyCreateGraph entry, looked up once per destination
                        // entry. All three creation steps therefore share one
                        // CreateKittyViewModel, which lives until the graph's entry is popped.
                        // getBackStackEntry throws if the graph is not on the back stack.
                        val viewModel = koinViewModel<CreateKittyViewModel>(viewModelStoreOwner = parent)
                        // the top bar hands on NavAction.NavigateBack only
                        app.kitty.ui.CreateKittyScreen(viewModel, { navController.navigateUp() }, destinations.kittyShareDestination)
                    }
                    // Second creation step; it moves on through kittyHistoryDestination.
                    composable<KittyOnboardingRoute> { entry ->
                        val parent = remember(entry) { navController.getBackStackEntry(KittyCreateGraph) }
                        // Same graph-scoped view model as the first step, so the data entered
                        // there is still present.
                        val viewModel = koinViewModel<CreateKittyViewModel>(viewModelStoreOwner = parent)
                        // the first commit's creator step; its top bar hands on NavAction.NavigateBack only
                        app.compose.util.CardGrid.CreatorScreen(viewModel, { navController.navigateUp() }, destinations.kittyHistoryDestination)
                    }
                    // Last creation step, handed kittyListDialog and a way back.
                    composable<KittyDetailScreen> { entry ->
                        val parent = remember(entry) { navController.getBackStackEntry(KittyCreateGraph) }
                        val viewModel = koinViewModel<CreateKittyViewModel>(viewModelStoreOwner = parent)
                        // Gets the shared creation view model, the dialog destination, and a
                        // trailing lambda that navigates up.
                        io.sentry.config.a_2.a(viewModel, destinations.kittyListDialog) { navController.navigateUp() }
                    }
                }
                // the group graph (NavGraphBuilderAction case 0) and its overview (ComposableRoute.kt showOverviewPoint, CR#3)
                navigation<Kitty>(startDestination = KittyOverview::class, deepLinks = KITTY_DEEP_LINKS) {
                    // Start destination of the group graph, reached directly or through
                    // KITTY_DEEP_LINKS.
                    composable<KittyOverview> { backStackEntry ->
                        val kittyKey = backStackEntry.toRoute<KittyOverview>().kittyKey
                        // The message lambda is evaluated only if the logger is going to emit it.
                        Logger.i { "Navigating to kitty: $kittyKey" }
                        // One overview view model per back-stack entry, created with the route's
                        // kittyKey.
                        val vm: KittyOverviewViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
                        // Every callback closes over this route's kittyKey, so each action targets
                        // the group this overview was opened for.
                        l6.d.j(
                            vm,
                            onNavigate::invoke,
                            { actions.showEntry(kittyKey, it) },
                            { actions.showSettings(kittyKey) },
                            { actions.upgrade(kittyKey) },
                            { actions.showHistory(kittyKey) },
                            { actions.addEntry(kittyKey) },
                            {}, // ComposableRoute's actions.splitKitty(kittyKey): no file holds a split route or screen
                            actions::createKitty,
                            { actions.shareKitty(kittyKey) },
                            actions.kittyActions,
                        )
                    }
                    // a group's entries (ComposableRoute.showEntriesPoint, CR#4) and an entry's page (showEntryPoint, CR#5)
                    composable<ui.navigation.KittyEntries> { backStackEntry ->
                        val kittyKey = backStackEntry.toRoute<ui.navigation.KittyEntries>().kittyKey
                        // Built with the same kittyKey-only parameters as the overview, but as its
                        // own view model type on this entry.
                        val kittyVm: app.kitty.state.KittyEntriesViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
                        // Receives the view model, then callbacks to show an entry, navigate, edit
                        // an entry, add an entry, open settings and return to the overview.
                        d5.D_2.g(
                            kittyVm,
                            { actions.showEntry(kittyKey, it) },
                            onNavigate,
                            { actions.editEntry(kittyKey, it) },
                            { actions.addEntry(kittyKey) },
                            { actions.showSettings(kittyKey) },
                            { actions.showOverview(kittyKey) },
                        )
                    }
                    // An entry's page, whose route carries both the group key and the entry id.
                    composable<ui.navigation.KittyShowEntry> { backStackEntry ->
                        val route = backStackEntry.toRoute<ui.navigation.KittyShowEntry>()
                        val kittyKey = route.kittyKey
                        // Koin parameters are positional, so the kittyKey-then-entryId order must
                        // match the order the definition reads them in.
                        val entryVm: app.kitty.state.EntryViewModel = koinViewModel(parameters = { parametersOf(kittyKey, route.entryId) })
                        // The edit callback receives the entry to edit; the other callbacks need
                        // only the group key.
                        entries.EntryScreen(
                            entryVm,
                            onNavigate,
                            { actions.editEntry(kittyKey, it) },
                            { actions.showOverview(kittyKey) },
                            { actions.addEntry(kittyKey) },
                            {}, // ComposableRoute's actions.showKitty(kittyKey, it): its route KittyShow is in no file
                        )
                    }
                    // add and edit an entry (NavGraphBuilderAction cases 3-4, NavRouteContent cases 3-7): the type step, the
                    // form and the split configuration share the view model of their sub-graph
                    navigation<ui.navigation.KittyAddEntryRoot>(startDestination = ui.navigation.KittyAddEntryStart::class) {
                        // the type first (NavRouteContent case 3; its KittyKeyAction kinds 8 and 9, built nowhere: on to the form, back)
                        composable<ui.navigation.KittyAddEntryStart> { entry ->
                            val kittyKey = entry.toRoute<ui.navigation.KittyAddEntryStart>().kittyKey
                            // The add flow passes null as the entry id; the edit flow below passes
                            // the route's entryId. The view model belongs to KittyAddEntryRoot, so
                            // this step, the form and the split step all share one instance.
                            val formVm = entryFormViewModel<ui.navigation.KittyAddEntryRoot>(navController, entry, kittyKey, null)
                            // Moving forward pushes the form for the same group. Going back
                            // navigates up out of the type step.
                            com.google.android.gms.internal.measurement.s1_2.f(
                                formVm, onNavigate, { navController.navigate(ui.navigation.KittyAddEntry(kittyKey)) },
                                { navController.navigateUp() }, W.o_2(currentComposer), 0,
                            )
                        }
                        // The form step, reached from the type step.
                        composable<ui.navigation.KittyAddEntry> { entry ->
                            val kittyKey = entry.toRoute<ui.navigation.KittyAddEntry>().kittyKey
                            // Resolves to the instance the type step created, because the owner is
                            // the same sub-graph entry.
                            val formVm = entryFormViewModel<ui.navigation.KittyAddEntryRoot>(navController, entry, kittyKey, null)
                            // once saved, the whole sub-graph goes (its type step too)
                            val saved = { navController.popBackStack<ui.navigation.KittyAddEntryRoot>(inclusive = true); Unit }
                            // After saving, the whole add sub-graph is popped (inclusive), so Back
                            // does not return to the type step. The last lambda opens the split
                            // step for the same group.
                            entryForm(formVm, saved, { navController.navigateUp() }, { actions.showOverview(kittyKey) }) {
                                navController.navigate(ui.navigation.KittyAddEntryConfigureSplit(kittyKey))
                            }
                        }
                        // Split configuration for a new entry.
                        composable<ui.navigation.KittyAddEntryConfigureSplit> { entry ->
                            val kittyKey = entry.toRoute<ui.navigation.KittyAddEntryConfigureSplit>().kittyKey
                            // Same shared instance, so split choices are still there when the user
                            // navigates back up to the form.
                            val formVm = entryFormViewModel<ui.navigation.KittyAddEntryRoot>(navController, entry, kittyKey, null)
                            // Gets the shared form view model and a way back up to the form.
                            app.kitty.scaffold.ScreenScaffold.Content(formVm) { navController.navigateUp() }
                        }
                    }
                    // The edit flow starts at the form itself and has no type step.
                    navigation<ui.navigation.KittyEditEntryRoot>(startDestination = ui.navigation.KittyEditEntry::class) {
                        // Both kittyKey and entryId come from the route.
                        composable<ui.navigation.KittyEditEntry> { entry ->
                            val route = entry.toRoute<ui.navigation.KittyEditEntry>()
                            // Owned by KittyEditEntryRoot, so the edit form and its split step
                            // share one instance built with (kittyKey, entryId).
                            val formVm = entryFormViewModel<ui.navigation.KittyEditEntryRoot>(navController, entry, route.kittyKey, route.entryId)
                            // Unlike the add flow, saving here only navigates up; back and close
                            // also navigate up.
                            entryForm(formVm, { navController.navigateUp() }, { navController.navigateUp() }, { actions.showOverview(route.kittyKey) }) {
                                // The split route carries the entry id again, so its owner lookup
                                // and parameters match those of the form.
                                navController.navigate(ui.navigation.KittyEditEntryConfigureSplit(route.kittyKey, route.entryId))
                            }
                        }
                        // Split configuration for an existing entry.
                        composable<ui.navigation.KittyEditEntryConfigureSplit> { entry ->
                            val route = entry.toRoute<ui.navigation.KittyEditEntryConfigureSplit>()
                            // Resolves to the form's instance through the shared
                            // KittyEditEntryRoot owner.
                            val formVm = entryFormViewModel<ui.navigation.KittyEditEntryRoot>(navController, entry, route.kittyKey, route.entryId)
                            // Same split screen as in the add flow, backed by the edit view model.
                            app.kitty.scaffold.ScreenScaffold.Content(formVm) { navController.navigateUp() }
                        }
                    }
                    // manage participants (KittyNavGraphBuilder's KittySettingsManageParticipants sub-graph, ComposableRoute.showManageParticipants)
                    navigation<KittySettingsManageParticipants>(startDestination = KittySettingsManageParticipantsOverview::class) {
                        // Start destination of the manage-participants sub-graph.
                        composable<KittySettingsManageParticipantsOverview> { backStackEntry ->
                            val kittyKey = backStackEntry.toRoute<KittySettingsManageParticipantsOverview>().kittyKey
                            // Created per back-stack entry from the route's kittyKey.
                            val participantsVm: app.kitty.state.KittyViewModel2 = koinViewModel(parameters = { parametersOf(kittyKey) })
                            // the first commit's participants screen in its compiled form (its top bar's handler is not pinned down)
                            grid.CardGrid.show(
                                participantsVm,
                                { tab ->
                                    when (tab) {
                                        // Tab handling: Overview goes through NavActions.
                                        app.ui.ScreenRoute.Overview -> actions.showOverview(kittyKey)
                                        // Entries pushes the entries route directly with the same
                                        // key.
                                        app.ui.ScreenRoute.Entries -> navController.navigate(ui.navigation.KittyEntries(kittyKey))
                                        // Settings goes through NavActions; any other tab value is
                                        // ignored.
                                        app.ui.ScreenRoute.Settings -> actions.showSettings(kittyKey)
                                        else -> Unit
                                    }
                                },
                                { navController.navigateUp() },
                                { participantId -> actions.editParticipant(kittyKey, participantId as String) },
                                { navController.navigate(KittySettingsManageParticipantsAdd(kittyKey)) },
                                { actions.showOverview(kittyKey) },
                                // the upgrade screen, where the graph has it
                                { if (navController.graph.findNode<KittyUpgrade>() != null) navController.navigate(KittyUpgrade(kittyKey)) },
                                W.o_2(currentComposer),
                                0,
                            )
                        }
                        // Editing one participant, identified by the route's participantId.
                        composable<KittySettingsManageParticipantsEdit> { backStackEntry ->
                            val route = backStackEntry.toRoute<KittySettingsManageParticipantsEdit>()
                            // Created with (kittyKey, participantId); the add route below passes
                            // null in the second position.
                            val formVm: AddOrUpdateParticipantViewModel = koinViewModel(parameters = { parametersOf(route.kittyKey, route.participantId) })
                            // On completion, pops back to the participants overview.
                            KittyScreen11EditMember(formVm) { navController.popBackStack() }
                        }
                        // Adding a participant.
                        composable<KittySettingsManageParticipantsAdd> { backStackEntry ->
                            val kittyKey = backStackEntry.toRoute<KittySettingsManageParticipantsAdd>().kittyKey
                            // The null participant id is passed positionally, the same way the
                            // edit route passes a real id.
                            val formVm: AddOrUpdateParticipantViewModel = koinViewModel(parameters = { parametersOf(kittyKey, null) })
                            // Pops back to the participants overview, as the edit route does.
                            KittyScreen12AddMember(formVm) { navController.popBackStack() }
                        }
                    }
                    // upgrade the group by purchase (ComposableRoute.showUpgradePoint)
                    composable<ui.navigation.KittyUpgrade> { backStackEntry ->
                        val args = backStackEntry.toRoute<ui.navigation.KittyUpgrade>()
                        // The upgrade screen reads KittyDetailViewModel, created from the route's
                        // kittyKey.
                        val upgradeVm: app.kitty.state.KittyDetailViewModel = koinViewModel(parameters = { parametersOf(args.kittyKey) })
                        // The purchase upgrader is injected from Koin and handed to the upgrade
                        // action below.
                        val upgrader: purchase.KittyUpgrader = koinInject()
                        // Receives the view model, a lambda that runs the upgrade with the
                        // injected upgrader, and a trailing lambda that navigates up.
                        u1_2.k(upgradeVm, { upgradeVm.upgrade(upgrader) }) { navController.navigateUp() }
                    }
                    // group settings (ComposableRoute.kt showSettingsPoint, showEditPoint, showHistoryPoint)
                    navigation<ui.navigation.KittySettings>(startDestination = ui.navigation.KittySettingsOverview::class) {
                        // Start destination of the settings sub-graph.
                        composable<ui.navigation.KittySettingsOverview> { entry ->
                            val kittyKey = entry.toRoute<ui.navigation.KittySettingsOverview>().kittyKey
                            // Created per back-stack entry from the route's kittyKey.
                            val settingsVm: app.kitty.state.KittyViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
                            // the first commit's settings screen; its bottom bar hands on a tab, its top bar to the screens' onNavigate
                            app.support.KittySettingsScreen(
                                settingsVm,
                                onNavigate::invoke,
                                { tab ->
                                    when (tab) {
                                        // Tab handling: Overview goes through NavActions.
                                        app.ui.ScreenRoute.Overview -> actions.showOverview(kittyKey)
                                        // Entries pushes its route; Settings and any other tab
                                        // fall to the empty branch, since this screen is already
                                        // in settings.
                                        app.ui.ScreenRoute.Entries -> navController.navigate(ui.navigation.KittyEntries(kittyKey))
                                        else -> {}
                                    }
                                },
                                { actions.addEntry(kittyKey) },
                                { actions.showOverview(kittyKey) },
                                { navController.navigate(KittySettingsManageParticipants(kittyKey)) },
                                { actions.showHistory(kittyKey) },
                                { actions.editKitty(kittyKey) },
                                W.o_2(androidx.compose.runtime.currentComposer),
                                0,
                            )
                        }
                        // Editing the group itself.
                        composable<ui.navigation.KittySettingsEditKitty> { entry ->
                            val kittyKey = entry.toRoute<ui.navigation.KittySettingsEditKitty>().kittyKey
                            // Created per back-stack entry from the group key.
                            val editVm: app.kitty.state.EditKittyViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
                            // The trailing callback receives an object and forwards its eventName
                            // and referenceDeleted to showDeleted.
                            settings.EditKittyScreen(editVm, { navController.navigateUp() }) { actions.showDeleted(it.eventName, it.referenceDeleted) }
                        }
                        // The group's history.
                        composable<ui.navigation.KittySettingsHistory> { entry ->
                            val kittyKey = entry.toRoute<ui.navigation.KittySettingsHistory>().kittyKey
                            // The view model type is inferred from the screen's parameter and
                            // built from the group key.
                            settings.KittyHistoryScreen(koinViewModel(parameters = { parametersOf(kittyKey) }))
                        }
                    }
                }
                // Declared outside the Kitty graph, so the graph's group routes are not part of
                // its hierarchy.
                composable<ui.navigation.KittyDeleted> { entry ->
                    val route = entry.toRoute<ui.navigation.KittyDeleted>()
                    // The view model is built from the route's eventName and referenceDeleted, in
                    // that order.
                    settings.KittyDeletedScreen(koinViewModel(parameters = { parametersOf(route.eventName, route.referenceDeleted) }))
                }
            }
        }
    }

    /**
     * The navigation drawer's sheet, the first commit's DrawerSheetContent on the groups this device knows (NavStoreViewModel's
     * DrawerViewModelState), composed while the drawer is not closed (the sheet's width fixed, so that its content coming
     * in doesn't move the open drawer's anchors). Its items: a new group (the create graph), the groups
     * list (the List and Home items), contact; each is marked while its screen is shown. A listed group opens that group.
     */
    @Composable
    private fun KittyDrawer(
        navController: NavHostController, actions: NavActions, drawerState: DrawerState, scope: CoroutineScope, onNavigate: ActionHandler,
    ) = ModalDrawerSheet(Modifier.width(DrawerDefaults.MaximumDrawerWidth)) {
        // False only when the drawer is closed and also targets closed. While it rests closed, the
        // sheet's view model is not resolved and no state is collected.
        if (!drawerState.isClosed || drawerState.targetValue != DrawerValue.Closed) {
            // Resolved from whichever ViewModelStoreOwner is current at the drawer. The drawer
            // sits outside the NavHost, so this is not a destination's back-stack entry.
            val drawerVm: NavStoreViewModel = koinViewModel()
            val items by drawerVm.stateFlow.collectAsState()
            // Reading the current entry as state recomposes the sheet after each navigation, so
            // the marks follow the shown screen.
            val destination = navController.currentBackStackEntryAsState().value?.destination
            // The hierarchy includes parent graphs. For example, on KittyOnboardingRoute,
            // shown(KittyCreateGraph::class) is true. With no current destination it is false.
            val shown = { route: KClass<*> -> destination?.hierarchy?.any { it.hasRoute(route) } == true }
            // Drawer items go through the same onNavigate as the screens, so NavAction.OpenDrawer
            // and routes are handled alike.
            val navigate = functions.ActionHandler { onNavigate.invoke(it) }
            // The arguments are positional. KittyListScreen backs two items, and both use the same
            // shown check. The collected state is cast to ObreniaState, and the returned content
            // is applied to the sheet's own scope.
            DrawerSheetContent(
                shown(KittyCreateGraph::class), scope, drawerState, items as ObreniaState, ComposableDestination(KittyCreateGraph, navigate),
                shown(KittyListScreen::class), false, ComposableDestination(KittyListScreen, navigate),
                shown(KittyListScreen::class), ComposableDestination(KittyListScreen, navigate),
                shown(ContactUs::class), ComposableDestination(ContactUs, navigate),
                null, actions.kittyActions::toKitty, actions.kittyActions,
            )(this)
        }
    }

    /** The entry form's view model, kept by the add or edit sub-graph [G] that [entry] is in. */
    @Composable
    private inline fun <reified G : Any> entryFormViewModel(navController: NavHostController, entry: NavBackStackEntry, kittyKey: String, entryId: String?): app.kitty.state.AddOrUpdateEntryViewModel {
        // Looked up once per back-stack entry. getBackStackEntry<G>() throws unless G is on the
        // back stack, so this may be called only from a destination nested inside G.
        val parent = remember(entry) { navController.getBackStackEntry<G>() }
        // On an owner that already holds the view model, the existing instance comes back and
        // these parameters go unused. For example, in the add flow the type step creates it with
        // (kittyKey, null), and the form and split steps reuse it.
        return koinViewModel(viewModelStoreOwner = parent, parameters = { parametersOf(kittyKey, entryId) })
    }

    /**
     * The first commit's add/edit-entry screen (app/util/AddEntryScreen.kt) with the toaster it reads (the built Messenger's
     * toast); the group (and the entry) load as the form shows. Once saved it goes [saved]; its top bar's navigation
     * (back or close) goes up.
     */
    @Composable
    private fun entryForm(formVm: app.kitty.state.AddOrUpdateEntryViewModel, saved: () -> Unit, navigateUp: () -> Unit, openKitty: () -> Unit, openSplit: () -> Unit) {
        // Keyed on the view model, so loading starts each time the form enters composition with
        // that instance, not on every recomposition.
        LaunchedEffect(formVm) { formVm.startLoading() }
        val context = LocalContext.current
        // Remembered per context and rebuilt only if the context changes.
        val toaster = remember(context) { u1_2.toast(context) }
        // The toaster is visible to addEntryScreen and everything it composes through
        // LocalToaster.
        CompositionLocalProvider(toast.ToasterLocals.LocalToaster provides toaster) {
            // saved, the wrapped navigateUp, openSplit and openKitty are passed in that order,
            // followed by the current composer wrapped in W.o_2 and changed flags of 0.
            app.util.addEntryScreen(formVm, saved, { navigateUp() }, openSplit, openKitty, W.o_2(currentComposer), 0)
        }
    }
}
