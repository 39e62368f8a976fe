/*
 * Builds one set of navigation actions, all bound to the same NavigationController. Each property
 * fixes a numeric variant in NavigateAction, NavigateGraphAction or NavigateRouteAction. The same
 * number appears under different action classes (for example, 1 in both kittyCreateDestination and
 * kittyCreateDialog), so a destination is identified by class and number together.
 */
package ui.navigation

import actions.BoundAction
import navgraph.NavigationController

class NavDestinations(navController: NavigationController) {
    val kittyListDestination = NavigateAction(navController, 0)
    val kittyCreateDestination = NavigateAction(navController, 1)
    val kittyCreateDialog = NavigateGraphAction(navController, 1)
    val kittyDetailDestination = NavigateAction(navController, 2)
    val kittyEditDestination = NavigateAction(navController, 3)
    val kittySettingsDestination = NavigateAction(navController, 4)
    val kittyShareDestination = NavigateAction(navController, 5)
    val kittyHistoryDestination = NavigateAction(navController, 6)
    val kittyListDialog = NavigateRouteAction(navController, 7)
    val kittyDetailDialog = NavigateRouteAction(navController, 8)
    val kittyEditDialog = NavigateRouteAction(navController, 9)
    val kittyDeleteDialog = NavigateRouteAction(navController, 10)
    /**
     * Binds this holder rather than the controller, with variant 2. It is created while the
     * constructor is still running, so only the properties declared above it are initialized at
     * that point.
     */
    val kittyDeleteHandler = BoundAction(2, this)
    val kittyArchiveDialog = NavigateRouteAction(navController, 12)
    val kittyRestoreDialog = NavigateRouteAction(navController, 13)
    val kittyMoveDialog = NavigateGraphAction(navController, 2)
    val kittyCopyDialog = NavigateGraphAction(navController, 3)
    val kittyExportDialog = NavigateRouteAction(navController, 14)
    val kittyImportDialog = NavigateGraphAction(navController, 4)
    /**
     * Route numbering restarts at 0 here. Together with 7 to 14 above, no number repeats within
     * NavigateRouteAction.
     */
    val onboardingDestination = NavigateRouteAction(navController, 0)
    val loginDestination = NavigateRouteAction(navController, 1)
    val signupDestination = NavigateRouteAction(navController, 2)
    val profileDestination = NavigateRouteAction(navController, 3)
    val aboutDestination = NavigateRouteAction(navController, 4)
    /**
     * The graph actions use 0 to 4 across the class, once each.
     */
    val splashDestination = NavigateGraphAction(navController, 0)
    val helpDestination = NavigateRouteAction(navController, 5)
}
