package ui.navigation

import androidx.navigation.NavHostController

/** The navigation actions the screens are given; each goes to the route its name says. */
class NavActions(private val navController: NavHostController) {
    /** The actions of a group's routes (KittyNavAction, KittyPairNavAction) that those below hand on to; the screens open a created or redirected group through the first. */
    val kittyActions = KittyNavAction(navController)
    private val pairActions = KittyPairNavAction(navController)

    // Create a group
    fun createKitty() = navController.navigate(KittyCreateGraph)

    /** Opens the group under [kittyKey] in place of the create graph. */
    fun openKitty(kittyKey: String) = navController.navigate(KittyOverview(kittyKey)) {
        popUpTo(KittyCreateGraph) { inclusive = true }
    }

    fun showOverview(kittyKey: String) = kittyActions.toKittyOverview(kittyKey)

    fun showSettings(kittyKey: String) = kittyActions.toKittySettings(kittyKey)

    fun addEntry(kittyKey: String) = pairActions.toAddEntry(kittyKey)

    // A group's entries
    fun showEntry(kittyKey: String, entryId: String) = pairActions.toEntry(kittyKey, entryId)

    fun editEntry(kittyKey: String, entryId: String) = pairActions.toEditEntry(kittyKey, entryId)

    // Upgrade a group by purchase
    fun upgrade(kittyKey: String) = kittyActions.toKittyUpgrade(kittyKey)
    // Group settings
    fun editKitty(kittyKey: String) = navController.navigate(KittySettingsEditKitty(kittyKey))

    fun showHistory(kittyKey: String) = navController.navigate(KittySettingsHistory(kittyKey))

    // Invite to a group
    fun shareKitty(kittyKey: String) = navController.navigate(InviteToKitty(kittyKey))

    fun editParticipant(kittyKey: String, participantId: String) = pairActions.toEditParticipant(kittyKey, participantId)

    /** The deleted screen in place of the group's graph, so Back leaves it for what was under the group (the list, or out of the app). */
    fun showDeleted(eventName: String, referenceDeleted: Boolean) = navController.navigate(KittyDeleted(eventName, referenceDeleted)) {
        popUpTo<Kitty> { inclusive = true }
    }
}
