/*
 * Serializable holder of one kitty key, whose encoded type name comes from @SerialName rather than
 * the ui.navigation package.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettingsManageParticipantsOverview")
data class KittySettingsManageParticipantsOverview(
    val kittyKey: String
)
