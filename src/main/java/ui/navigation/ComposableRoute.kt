/*
 * Builds the composable content for each navigation destination: every factory takes NavActions
 * and an ActionHandler and returns a ComposableRoute lambda that runs when that destination is
 * displayed. Routes with arguments first decode a typed route object from the NavBackStackEntry
 * with toRoute. They then resolve their view model through Koin, passing either one field or the
 * whole decoded object through parametersOf. Finally they call a screen composable with that view
 * model, the shared onNavigate handler, and lambdas that capture the decoded value and forward to
 * NavActions members. splitPoint and reloadPoint read no route arguments and resolve their view
 * models without parameters.
 */
package ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.kitty.state.EntryViewModel
import app.kitty.state.EventViewModel
import app.kitty.state.InviteViewModel
import app.kitty.state.KittyDetailViewModel
import app.kitty.state.KittyEditViewModel
import app.kitty.state.KittyEntriesViewModel
import app.kitty.state.KittyOverviewViewModel
import app.kitty.state.KittyReferenceViewModel
import app.kitty.state.KittySettingsViewModel
import app.kitty.state.ManageParticipantsViewModel
import app.kitty.state.NavReloadViewModel
import app.kitty.state.NavStoreViewModel
import app.kitty.state.UpgradeViewModel
import co.touchlab.kermit.Logger
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.u1_2
import entries.EntryScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import participants.ManageParticipantsScreen
import reference.KittyReferenceScreen
import screens.EventScreen
import screens.IconButtonRow
import settings.KittySettingsScreen
import splitpoint.SplitPointScreen

/**
 * The composable content of a navigation destination.
 */
typealias ComposableRoute = @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit

/**
 * Split Point Screen
 */
fun splitPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = {
    val vm: NavStoreViewModel = koinViewModel()
    SplitPointScreen(
        vm,
        onNavigate,
        actions.showCard,
        actions.addParticipants,
        actions.upgradeCallback,
    )
}

/**
 * Reload destination, built the same way as splitPoint: it reads nothing from the back stack
 * entry, so the implicit lambda parameter goes unused, and NavReloadViewModel is resolved from
 * Koin with no parameters. The view model, onNavigate, showCard, addParticipants and
 * upgradeCallback are passed in the same order splitPoint gives to SplitPointScreen, so both
 * destinations wire the same three NavActions callbacks. Every argument to V1_2.h is positional.
 * Swapping two callbacks that share a function type would still compile but attach the wrong
 * action, so any reordering has to follow that function's parameter list exactly.
 */
fun reloadPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = {
    val navState: NavReloadViewModel = koinViewModel()
    V1_2.h(
        navState,
        onNavigate,
        actions.showCard,
        actions.addParticipants,
        actions.upgradeCallback,
    )
}

/**
 * Deep-link Event Screen
 */
fun showEventPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract navigation arguments
    val args = backStackEntry.toRoute<KittyDeletedEvent>()

    val eventVm: EventViewModel = koinViewModel(parameters = { parametersOf(args) })
    EventScreen(
        eventVm,
        onNavigate,
        actions.showCard,
    )
}

/**
 * Multi kitty Screen (Overview)
 */
fun showOverviewPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract navigation arguments
    val kittyKey = backStackEntry.toRoute<KittyOverview>().kittyKey
    // Log the navigation event
    Logger.i { "Navigating to kitty: $kittyKey" }

    val vm: KittyOverviewViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
    l6.d.j(
        vm,
        onNavigate,
        { actions.showEntry(kittyKey, it) },
        { actions.showSettings(kittyKey) },
        actions.upgradeCallback,
        { actions.showHistory(kittyKey) },
        { actions.addEntry(kittyKey) },
        { actions.splitKitty(kittyKey) },
        actions.createKitty,
        { actions.shareKitty(kittyKey) },
    )
}

/**
 * Deep-link Entry Screen
 */
fun showEntryPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract navigation arguments
    val route = backStackEntry.toRoute<KittyShowEntry>()
    val kittyKey = route.kittyKey

    val entryVm: EntryViewModel = koinViewModel(parameters = { parametersOf(kittyKey, route.entryId) })
    EntryScreen(
        entryVm,
        onNavigate,
        { actions.editEntry(kittyKey, it) },
        { actions.showOverview(kittyKey) },
        { actions.addEntry(kittyKey) },
        { actions.showKitty(kittyKey, it) },
    )
}

/**
 * User Invitation Handler Screen
 */
fun showInvitePoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract parameters
    val kittyKey = backStackEntry.toRoute<InviteToKitty>().kittyKey

    // View model for kitty event
    val inviteVm: InviteViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })

    // Render navigation handler screen
    u1_2.f(
        inviteVm,
        onNavigate,
        { actions.showOverview(kittyKey) },
    )
}

/**
 * Upgrade destination. Unlike the key-based routes, it passes the entire decoded KittyUpgrade
 * object, not a single field, both to the view model's parametersOf and to showUpgradeOption,
 * upgrade and cancelUpgrade, so those actions receive every field the route carries. The argument
 * order also differs from most routes: actions.navigateUp comes before onNavigate here. The
 * showUpgradeOption lambda forwards the screen's single callback argument alongside args. Because
 * all arguments to u1_2.k are positional, moving one of these callbacks changes which action a
 * given screen event triggers, even when the code still compiles.
 */
fun showUpgradePoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract parameters
    val args = backStackEntry.toRoute<KittyUpgrade>()

    val upgradeVm: UpgradeViewModel = koinViewModel(parameters = { parametersOf(args) })
    // Render screen
    u1_2.k(
        upgradeVm,
        actions.navigateUp,
        onNavigate,
        { actions.showUpgradeOption(args, it) },
        { actions.upgrade(args) },
        { actions.cancelUpgrade(args) },
    )
}

/**
 * Edit Kitty Options Screen
 */
fun showEditPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract parameters
    val kittyKey = backStackEntry.toRoute<KittySettingsEditKitty>().kittyKey

    // View model for edit screen state
    val editVm: KittyEditViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
    // Display edit screen
    IconButtonRow(
        editVm,
        onNavigate,
        { actions.showSettings(kittyKey) },
    )
}

/**
 * Settings Overview Screen
 */
fun showSettingsPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract parameters
    val kittyKey = backStackEntry.toRoute<KittySettingsOverview>().kittyKey

    val settingsVm: KittySettingsViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })

    // Render settings screen
    KittySettingsScreen(
        settingsVm,
        onNavigate,
        { actions.editKitty(kittyKey, it) },
        { actions.showHistory(kittyKey) },
        { actions.manageParticipants(kittyKey) },
        { actions.inviteParticipant(kittyKey, it) },
        { actions.showCallback(kittyKey, it) },
        { actions.showOverview(kittyKey, it) },
    )
}

/**
 * Manage Kitty participants screen
 */
fun showManageParticipants(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract parameters
    val kittyKey = backStackEntry.toRoute<KittySettingsManageParticipantsOverview>().kittyKey

    // View model for cat participants
    val participantsVm: ManageParticipantsViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
    // Render participants screen
    ManageParticipantsScreen(
        participantsVm,
        onNavigate,
        actions.navigateUp,
        actions.openKitty,
        { actions.showSettings(kittyKey) },
    )
}

/**
 * User cat history screen
 */
fun showHistoryPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract parameters
    val kittyKey = backStackEntry.toRoute<KittySettingsHistory>().kittyKey

    // View model for reference screen
    val referenceVm: KittyReferenceViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })

    KittyReferenceScreen(
        referenceVm,
        onNavigate,
        { actions.showEntry(kittyKey, it) },
        { actions.showSettings(kittyKey) },
    )
}

/**
 * Kitty entries screen
 */
fun showEntriesPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    // Extract parameters
    val kittyKey = backStackEntry.toRoute<KittyEntries>().kittyKey

    val kittyVm: KittyEntriesViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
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

/**
 * Single kitty Screen (Detail)
 */
fun showKittyPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    val args = backStackEntry.toRoute<KittyShow>()

    val detailVm: KittyDetailViewModel = koinViewModel(parameters = { parametersOf(args) })
    // Render detail screen
    V1_2.a(
        detailVm,
        onNavigate,
        actions.navigateUp,
        { actions.editKitty(args) },
    )
}

/**
 * Renders the same V1_2.a screen with the same KittyDetailViewModel type as showKittyPoint, but
 * builds its inputs differently. showKittyPoint passes the whole KittyShow route object to
 * parametersOf and editKitty. Here only the key field of KittyDetails is read, and that single
 * value is what both parametersOf and editKitty receive. Koin hands the view model definition
 * whatever this parametersOf holds. That definition's parameter handling therefore decides how
 * these two argument shapes are treated, and changing the type of key in KittyDetails affects both
 * this route and the editKitty overload it selects.
 */
fun showDetailPoint(
    actions: NavActions,
    onNavigate: ActionHandler,
): ComposableRoute = { backStackEntry ->
    val kittyKey = backStackEntry.toRoute<KittyDetails>().key

    val detailVm: KittyDetailViewModel = koinViewModel(parameters = { parametersOf(kittyKey) })
    // Render detail screen
    V1_2.a(
        detailVm,
        onNavigate,
        actions.navigateUp,
        { actions.editKitty(kittyKey) },
    )
}
