/*
 * Serializable holder of one kitty key; the explicit serial name differs from ui.navigation, so
 * moving the class keeps encodings.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyAddEntryConfigureSplit")
data class KittyAddEntryConfigureSplit(
    val kittyKey: String
)
