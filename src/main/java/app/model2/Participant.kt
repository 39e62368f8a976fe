/*
 * Describes one kitty member; name is a Java field, and the empty companion can host extension
 * functions.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
data class Participant(
    val id: String,
    @JvmField val name: String,
    val isCreator: Boolean,
    val defaultWeight: Double,
    val seenKitty: Boolean,
) {
    companion object
}
