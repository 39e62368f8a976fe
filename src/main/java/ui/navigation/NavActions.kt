package ui.navigation

import androidx.navigation.NavHostController

/** The navigation actions the screens are given (each navigates to the route its name says). */
class NavActions(private val navController: NavHostController) {
    /** Opens the group [kittyKey]: its graph, which starts at the overview. */
    fun openKitty(kittyKey: String) {
        navController.navigate(Kitty(kittyKey))
    }
}
