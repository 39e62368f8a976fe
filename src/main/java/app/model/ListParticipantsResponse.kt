/*
 * Carries a participants listing: identifiers, names, currency, the participant list, update time
 * and upgrade status, with kittyKeyReadOnly as the only optional field.
 */
package app.model

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ListParticipantsResponseSerializer::class)
data class ListParticipantsResponse(
  val accessType: String,
  val eventName: String,
  val homeCurrency: String,
  val kittyId: String,
  val kittyKey: String,
  val participants: List<Participant>,
  val updatedAt: Instant,
  val upgradeStatus: KittyDataUpgradeStatus,
  val kittyKeyReadOnly: String? = null,
) {
  /**
   * Only index 5 is non-null; it holds the list serializer for participants, which the serializer
   * object casts and uses.
   */
  companion object {
    // Element serializers by index; null where the element's serializer is used directly
    @JvmField
    val serializers: Array<KSerializer<*>?> = arrayOf(
        null, null, null, null, null, ListSerializer(ParticipantSerializer), null, null, null)
  }
}
