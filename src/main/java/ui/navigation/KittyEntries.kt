/*
 * Serializable value holding one kitty key under a fixed serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyEntries")
data class KittyEntries(val kittyKey: String)
