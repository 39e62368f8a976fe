/*
 * Carries a kitty key and an entry id, serialized under a fixed serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyEditEntryRoot")
data class KittyEditEntryRoot(val kittyKey: String, val entryId: String)
