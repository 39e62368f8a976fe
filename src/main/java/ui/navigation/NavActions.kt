package ui.navigation

import androidx.navigation.NavHostController

/** The navigation actions the screens call, each going to the route its name says. */
class NavActions(private val navController: NavHostController) {
    fun showOverview(kittyKey: String) = navController.navigate(KittyOverview(kittyKey))

    fun showSettings(kittyKey: String) = navController.navigate(KittySettings(kittyKey))

    fun addEntry(kittyKey: String) = navController.navigate(KittyAddEntry(kittyKey))
}
