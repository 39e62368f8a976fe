/*
 * Identifies a kitty by its key, with an optional viewing participant id that defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = KittyLookupSerializer::class)
data class KittyLookup(
    val kittyKey: String,
    val viewingParticipantId: String? = null,
) {
    companion object
}
