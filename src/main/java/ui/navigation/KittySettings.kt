/*
 * Wraps one kitty key as a serializable value with a fixed serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittySettings")
data class KittySettings(val kittyKey: String)
