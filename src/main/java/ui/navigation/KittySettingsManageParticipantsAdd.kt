/*
 * Serializable holder of one kitty key; with no @SerialName, moving or renaming changes its serial
 * name.
 */
package ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class KittySettingsManageParticipantsAdd(
    val kittyKey: String
)
