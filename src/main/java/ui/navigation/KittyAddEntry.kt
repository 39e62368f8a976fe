/*
 * Serializable holder of one kitty key; @SerialName keeps the encoded name stable if renamed.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyAddEntry")
data class KittyAddEntry(
    val kittyKey: String
)
