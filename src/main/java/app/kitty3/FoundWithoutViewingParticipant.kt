/*
 * A SearchResult holding the KittyInfo found for a searched key.
 */
package app.kitty3

import model.KittyInfo

data class FoundWithoutViewingParticipant(
    val kittyWithoutViewingParticipant: KittyInfo,
) : SearchResult()
