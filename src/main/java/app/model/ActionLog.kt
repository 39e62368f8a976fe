/*
 * Holds one logged action with its actor, target entity, time and text; ActionLogSerializer
 * handles its encoding, where only extras may be absent.
 */
package app.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable(with = ActionLogSerializer::class)
data class ActionLog(
  val actingParticipantId: String,
  val actingParticipantName: String,
  val action: String,
  val entityId: String,
  val entityType: String,
  val id: String,
  val insertedAt: Instant,
  val label: String,
  val message: String,
  val extras: String? = null,
) {
  companion object
}
