/*
 * Pairs a kitty key with an entry id; its encoding is defined by KittyEditEntrySerializer.
 */
package ui.navigation

import kotlinx.serialization.Serializable

@Serializable(with = KittyEditEntrySerializer::class)
data class KittyEditEntry(val kittyKey: String, val entryId: String)
