package app.model

import kotlinx.serialization.Serializable

/**
 * Participant
 */
@Serializable
public data class Participant(
  public val defaultWeight: Double,
  public val id: String,
  public val isCreator: Boolean,
  public val name: String,
  public val seenKitty: Boolean,
)
