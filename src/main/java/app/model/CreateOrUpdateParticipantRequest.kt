/*
 * Carries a participant's name and an optional default weight for create or update calls.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * CreateOrUpdateParticipantRequest
 */
@Serializable
public data class CreateOrUpdateParticipantRequest(
  public val name: String,
  public val defaultWeight: Double? = null,
) {
    public companion object
}
