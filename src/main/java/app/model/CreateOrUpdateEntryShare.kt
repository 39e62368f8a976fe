/*
 * Holds one participant's share of an entry; amount and weight are optional and default to null.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * CreateOrUpdateEntryShare - A share (quota part)
 */
@Serializable
public data class CreateOrUpdateEntryShare(
  public val participantId: String,
  public val amount: Double? = null,
  public val weight: Double? = null,
) {
    public companion object
}
