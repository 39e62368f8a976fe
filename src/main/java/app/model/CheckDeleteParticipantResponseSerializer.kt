/*
 * Reads and writes CheckDeleteParticipantResponse through kotlinx.serialization, using element
 * serializers held in the response's companion array. The descriptor, childSerializers and the
 * index cases in deserialize and serialize all use the same indices: 0 is conflictingEntries, 1 is
 * deleteAllowed and 2 is reason. Decoding accepts elements in any order and rejects the result
 * unless both required elements were seen.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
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
object CheckDeleteParticipantResponseSerializer :
    GeneratedSerializer<CheckDeleteParticipantResponse> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.kittysplit.shared.client.model.CheckDeleteParticipantResponse",
              CheckDeleteParticipantResponseSerializer, 3)
          .apply {
            addElement("conflictingEntries", false)
            addElement("deleteAllowed", false)
            addElement("reason", true)
          }

  /**
   * Index 0 comes from the companion array and is asserted non-null, so a null entry there would
   * throw here.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      CheckDeleteParticipantResponse.serializers[0]!!,
      Boolean.serializer(),
      String.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): CheckDeleteParticipantResponse =
      decoder.decodeStructure(descriptor) {
        val serializers = CheckDeleteParticipantResponse.serializers
        var conflictingEntries: List<Entry>? = null
        // Starts false because Boolean is non-nullable; bit 0x2 in seen, not this value, shows
        // whether the element was actually read.
        var deleteAllowed = false
        var reason: String? = null
        var seen = 0
        loop@ while (true) {
          when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            0 -> {
              // The array entry is cast without a check, so it must stay a list serializer for
              // Entry.
              conflictingEntries = decodeSerializableElement(descriptor, 0,
                  serializers[0] as KSerializer<List<Entry>>, conflictingEntries)
              seen = seen or 0x1
            }
            1 -> {
              deleteAllowed = decodeBooleanElement(descriptor, 1)
              seen = seen or 0x2
            }
            2 -> {
              reason = decodeNullableSerializableElement(descriptor, 2, String.serializer(),
                  reason)
              seen = seen or 0x4
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // All elements except "reason" are required
        if ((seen and 0x3) != 0x3) {
          // 0x3 needs bits 0 and 1. Input carrying only deleteAllowed and reason gives 0x6, which
          // masks to 0x2, so the call fails and names conflictingEntries.
          throwMissingFieldException(seen, 0x3, descriptor)
        }
        CheckDeleteParticipantResponse(checkNotNull(conflictingEntries), deleteAllowed, reason)
      }

  override fun serialize(encoder: Encoder, `value`: CheckDeleteParticipantResponse) {
    val serializers = CheckDeleteParticipantResponse.serializers
    encoder.encodeStructure(descriptor) {
      encodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<Entry>>,
          value.conflictingEntries)
      encodeBooleanElement(descriptor, 1, value.deleteAllowed)
      // A null reason is skipped unless the encoder wants defaults written, which matches the null
      // that decoding yields when the element is absent.
      if (shouldEncodeElementDefault(descriptor, 2) || value.reason != null) {
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.reason)
      }
    }
  }
}
