/*
 * Serializable value carrying one kitty key, stored under a fixed serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettingsManageParticipants")
data class KittySettingsManageParticipants(val kittyKey: String)
