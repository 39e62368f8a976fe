/*
 * Serializable holder of one kitty key; @SerialName fixes its encoded name regardless of package.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettingsOverview")
data class KittySettingsOverview(
    val kittyKey: String
)
