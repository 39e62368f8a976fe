package ui.navigation

import androidx.navigation.NavController

/**
 * A class containing navigation actions to make navigation easy with less boilerplate.
 *
 * @param navigator with calls to perform navigation events.
 */
class KittyPairNavAction(private val navigator: NavController) {
    fun toAddEntry(kittyKey: String) {
        navigator.navigate(KittyAddEntryRoot(kittyKey))
    }

    fun toEntry(kittyKey: String, entryId: String) {
        navigator.navigate(KittyShowEntry(kittyKey, entryId))
    }

    fun toEditEntry(kittyKey: String, entryId: String) {
        navigator.navigate(KittyEditEntry(kittyKey, entryId))
    }

    fun toEntryConfigureSplit(
        kittyKey: String,
        entryId: String,
    ) {
        navigator.navigate(KittyEditEntryConfigureSplit(kittyKey, entryId))
    }

    fun toEditParticipant(kittyKey: String, participantId: String) {
        navigator.navigate(KittySettingsManageParticipantsEdit(kittyKey, participantId))
    }

    /**
     * Navigate to the created Kitty, clearing the back stack down to the graph root.
     */
    fun toKittyCreated(name: String, isNew: Boolean) {
        navigator.navigate(KittyCreated(name, isNew)) {
            popUpTo(navigator.graph.id)
            launchSingleTop = true
        }
    }
}
