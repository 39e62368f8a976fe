/*
 * Serializable pair of a kitty key and an entry id, stored under a fixed serial name.
 */
package ui.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.kittysplit.ui.navigation.KittyEditEntryConfigureSplit")
data class KittyEditEntryConfigureSplit(val kittyKey: String, val entryId: String)
