/*
 * Serializable pair of kitty key and participant id, both required non-null strings; the serial
 * name is pinned by @SerialName.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettingsManageParticipantsEdit")
data class KittySettingsManageParticipantsEdit(
    val kittyKey: String,
    val participantId: String
)
