/*
 * Serializable pair of kitty key and entry id, both required strings, encoded under the pinned
 * serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyShowEntry")
data class KittyShowEntry(
    val kittyKey: String,
    val entryId: String
)
