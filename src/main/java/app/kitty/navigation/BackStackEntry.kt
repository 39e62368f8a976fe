package app.kitty.navigation

import nav.CreateFlowNavigator

/**
 * The creator step's way on to the participants step, as app.compose.util.CardGrid.CreatorScreen names it
 * (ui/navigation/NavRouteContent.kt hands NavDestinations' kittyHistoryDestination, an action).
 */
typealias BackStackEntry = CreateFlowNavigator
