package nav

/** The create graph's way on to its next step (ui.navigation.NavDestinations' kittyShareDestination, an action). */
typealias CreateFlowNavigator = () -> Unit
