package ui.navigation

import androidx.navigation.NavHostController

/** The navigation actions the screens are given; each goes to the route its name says. */
class NavActions(private val navController: NavHostController) {
    // Create a group
    fun createKitty() = navController.navigate(KittyCreateGraph)

    /** Opens the group under [kittyKey] in place of the create graph. */
    fun openKitty(kittyKey: String) = navController.navigate(KittyOverview(kittyKey)) {
        popUpTo(KittyCreateGraph) { inclusive = true }
    }

    fun showOverview(kittyKey: String) = navController.navigate(KittyOverview(kittyKey))

    fun showSettings(kittyKey: String) = navController.navigate(KittySettings(kittyKey))

    fun addEntry(kittyKey: String) = navController.navigate(KittyAddEntry(kittyKey))

    // A group's entries (issue 8)
    fun showEntry(kittyKey: String, entryId: String) = navController.navigate(KittyShowEntry(kittyKey, entryId))

    fun editEntry(kittyKey: String, entryId: String) = navController.navigate(KittyEditEntry(kittyKey, entryId))

    // Upgrade a group by purchase (issue 13)
    fun upgrade(kittyKey: String) = navController.navigate(KittyUpgrade(kittyKey))
    // Group settings (issue 11)
    fun editKitty(kittyKey: String) = navController.navigate(KittySettingsEditKitty(kittyKey))

    fun showHistory(kittyKey: String) = navController.navigate(KittySettingsHistory(kittyKey))

    /** The deleted screen in place of the group. */
    fun showDeleted(eventName: String, referenceDeleted: Boolean) = navController.navigate(KittyDeleted(eventName, referenceDeleted)) {
        popUpTo(KittyListScreen)
    }
}
