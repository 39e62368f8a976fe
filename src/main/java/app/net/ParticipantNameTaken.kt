/*
 * A validation error that carries the name that collided, encoded by
 * ParticipantNameTakenSerializer.
 */
package app.net

import kotlinx.serialization.Serializable

@Serializable(with = ParticipantNameTakenSerializer::class)
data class ParticipantNameTaken(
    val name: String,
) : ValidationError()
