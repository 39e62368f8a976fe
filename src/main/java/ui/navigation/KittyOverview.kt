/*
 * Carries a single kitty key, serialized under its fixed serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyOverview")
data class KittyOverview(val kittyKey: String)
