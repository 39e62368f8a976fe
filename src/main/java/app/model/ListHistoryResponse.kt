package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = ListHistoryResponseSerializer::class)
data class ListHistoryResponse(
  val actionLogEntries: List<ActionLog>,
  val pageData: PageData,
) {
  companion object {
    // Element serializers by index; null where the element's serializer is used directly
    @JvmField
    val serializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(ActionLogSerializer), null)
  }
}
