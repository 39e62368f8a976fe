package ui.navigation

// The first commit's graph files (NavGraphBuilderAction.kt, ComposableRoute.kt, NavRouteContent.kt) name
// these routes under other names than their route classes.

/** The group graph of NavGraphBuilderAction case 0 (deep links /{k}/{kittyKey}). */
typealias KittyGraph = Kitty

/** The create-a-group graph whose entry NavRouteContent cases 0-2 keep the view model in. */
typealias CreateKittyRoute = KittyCreateGraph

/** The deleted screen (ComposableRoute.showEventPoint, NavGraphBuilderAction's CR#2). */
typealias KittyDeletedEvent = KittyDeleted

/** An entry's page (NavGraphBuilderAction's CR#5, ComposableRoute.showEntryPoint). */
typealias KittyEntryDetails = KittyShowEntry

/** The add-entry sub-graph's start (NavGraphBuilderAction case 3, NavRouteContent case 3). */
typealias KittyAddEntryStart = KittyAddEntrySelectType

/** The invite screen, which shares the group's link (KittyNavAction.toKittyInvite). */
typealias KittyInvite = InviteToKitty
