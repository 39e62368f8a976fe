package ui.navigation

import navgraph.NavigationController

/**
 * NavDestinations' third kind of action on the controller (merged into one class; [index] selects the action). No code
 * runs any of them: what they take and where they go is not pinned down.
 */
class NavigateGraphAction(val navController: NavigationController, val index: Int)
