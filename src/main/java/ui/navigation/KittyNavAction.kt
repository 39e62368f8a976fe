package ui.navigation

import androidx.navigation.NavController

/**
 * A class containing navigation actions to make navigation easy with less boilerplate.
 *
 * @param navigator with calls to perform navigation events.
 */
open class KittyNavAction(private val navigator: NavController) {
    /**
     * Navigate to the Kitty screen, clearing the back stack down to the graph root.
     */
    fun toKitty(kittyKey: String) {
        navigator.navigate(Kitty(kittyKey)) {
            popUpTo(navigator.graph.id)
            launchSingleTop = true
        }
    }

    /** Opens the group under [kittyKey] (the created or redirected group), as [toKitty]. */
    open operator fun invoke(kittyKey: String) = toKitty(kittyKey)

    /**
     * Navigate to the Kitty upgrade screen.
     */
    fun toKittyUpgrade(kittyKey: String) {
        navigator.navigate(KittyUpgrade(kittyKey))
    }

    fun toKittySettings(kittyKey: String) {
        navigator.navigate(KittySettings(kittyKey))
    }

    fun toKittyOverview(kittyKey: String) {
        navigator.navigate(
            KittyOverview(
                kittyKey = kittyKey,
            ),
        ) {
            launchSingleTop = true
        }
    }

    fun toKittyEntries(kittyKey: String) {
        navigator.navigate(KittyEntries(kittyKey)) { launchSingleTop = true }
    }

    fun toKittyParticipants(kittyKey: String) {
        navigator.navigate(KittyParticipants(kittyKey)) { launchSingleTop = true }
    }

    fun toKittySettingsCurrency(kittyKey: String) {
        navigator.navigate(KittySettingsCurrency(kittyKey))
    }

    fun toKittySettingsManageParticipants(kittyKey: String) {
        navigator.navigate(KittySettingsManageParticipants(kittyKey))
    }

    fun toKittyPayments(kittyKey: String) {
        navigator.navigate(KittyPayments(kittyKey))
    }

    fun toKittyShare(kittyKey: String) {
        navigator.navigate(KittyShare(kittyKey))
    }

    fun toKittyExport(kittyKey: String) {
        navigator.navigate(KittyExport(kittyKey))
    }

    fun toKittyInvite(kittyKey: String) {
        navigator.navigate(KittyInvite(kittyKey))
    }
}
