/*
 * Serializable value carrying one kitty key under a fixed serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettingsEditKitty")
data class KittySettingsEditKitty(val kittyKey: String)
