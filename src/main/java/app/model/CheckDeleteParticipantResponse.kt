package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CheckDeleteParticipantResponseSerializer::class)
data class CheckDeleteParticipantResponse(
  val conflictingEntries: List<Entry>,
  val deleteAllowed: Boolean,
  val reason: String? = null,
) {
  companion object {
    // Element serializers by index; null where the element's serializer is used directly
    @JvmField
    val serializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(EntrySerializer), null, null)
  }
}
