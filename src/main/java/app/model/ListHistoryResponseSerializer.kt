/*
 * Reads and writes ListHistoryResponse, a list of ActionLog entries plus page data, through
 * kotlinx.serialization. The entry list uses the ListSerializer stored at index 0 of the
 * response's companion array, and deserialize and serialize both read that array on each call.
 * Decoding takes elements in any order and fails unless both were seen.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ListHistoryResponseSerializer : GeneratedSerializer<ListHistoryResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.kittysplit.shared.client.model.ListHistoryResponse",
              ListHistoryResponseSerializer, 2)
          .apply {
            addElement("actionLogEntries", false)
            addElement("pageData", false)
          }

  /**
   * The order must match the descriptor: the list serializer for index 0, then PageDataSerializer
   * for index 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      ListHistoryResponse.serializers[0]!!, PageDataSerializer)

  override fun deserialize(decoder: Decoder): ListHistoryResponse =
      decoder.decodeStructure(descriptor) {
        val serializers = ListHistoryResponse.serializers
        var actionLogEntries: List<ActionLog>? = null
        var pageData: PageData? = null
        var seen = 0
        // -1 ends the loop, and any index other than 0 or 1 raises UnknownFieldException; bit 0x1
        // marks actionLogEntries and bit 0x2 marks pageData.
        loop@ while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            0 -> {
              actionLogEntries = decodeSerializableElement(descriptor, 0,
                  serializers[0] as KSerializer<List<ActionLog>>, actionLogEntries)
              seen = seen or 0x1
            }
            1 -> {
              pageData = decodeSerializableElement(descriptor, 1, PageDataSerializer, pageData)
              seen = seen or 0x2
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // Both elements are required
        if ((seen and 0x3) != 0x3) {
          // Input with only pageData leaves seen at 0x2, so this call reports actionLogEntries as
          // missing.
          throwMissingFieldException(seen, 0x3, descriptor)
        }
        ListHistoryResponse(
            checkNotNull(actionLogEntries),
            checkNotNull(pageData))
      }

  override fun serialize(encoder: Encoder, `value`: ListHistoryResponse) {
    val serializers = ListHistoryResponse.serializers
    encoder.encodeStructure(descriptor) {
      // The cast is unchecked and relies on index 0 holding the list serializer for ActionLog.
      encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<ActionLog>>,
          value.actionLogEntries)
      encodeSerializableElement(descriptor, 1, PageDataSerializer, value.pageData)
    }
  }
}
