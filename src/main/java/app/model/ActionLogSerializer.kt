/*
 * Converts ActionLog to and from any kotlinx.serialization format, element by element. The
 * descriptor fixes ten element names at indices 0 to 9, and childSerializers lists the serializer
 * for each index in that same order. These and the index cases in deserialize and serialize must
 * stay aligned when a field is added or moved. Decoding collects elements in whatever order the
 * decoder reports them and records each one in a bitmask. The object is built only after every
 * required element has arrived, while encoding writes the elements in index order.
 */
package app.model

import kotlinx.datetime.Instant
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
object ActionLogSerializer : GeneratedSerializer<ActionLog> {
  /**
   * The second addElement argument marks an element optional; only extras is optional, matching
   * its null default in ActionLog.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.kittysplit.shared.client.model.ActionLog", ActionLogSerializer, 10)
          .apply {
            addElement("actingParticipantId", false)
            addElement("actingParticipantName", false)
            addElement("action", false)
            addElement("entityId", false)
            addElement("entityType", false)
            addElement("id", false)
            addElement("insertedAt", false)
            addElement("label", false)
            addElement("message", false)
            addElement("extras", true)
          }

  /**
   * Position i must hold the serializer that deserialize and serialize use for element i; index 9
   * is nullable because extras may be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        InstantSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer.nullable,
    )
  }

  override fun deserialize(decoder: Decoder): ActionLog =
      decoder.decodeStructure(descriptor) {
        var actingParticipantId: String? = null
        var actingParticipantName: String? = null
        var action: String? = null
        var entityId: String? = null
        var entityType: String? = null
        var id: String? = null
        var insertedAt: Instant? = null
        var label: String? = null
        var message: String? = null
        var extras: String? = null
        // Bit i is set when element i is read, so reading actingParticipantId and insertedAt gives
        // 0x1 or 0x40 = 0x41.
        var seen = 0
        loop@ while (true) {
          // -1 signals the end of the structure, and any index outside 0 to 9 raises
          // UnknownFieldException; a repeated string element overwrites the earlier value.
          when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            0 -> {
              actingParticipantId = decodeStringElement(descriptor, 0)
              seen = seen or 0x1
            }
            1 -> {
              actingParticipantName = decodeStringElement(descriptor, 1)
              seen = seen or 0x2
            }
            2 -> {
              action = decodeStringElement(descriptor, 2)
              seen = seen or 0x4
            }
            3 -> {
              entityId = decodeStringElement(descriptor, 3)
              seen = seen or 0x8
            }
            4 -> {
              entityType = decodeStringElement(descriptor, 4)
              seen = seen or 0x10
            }
            5 -> {
              id = decodeStringElement(descriptor, 5)
              seen = seen or 0x20
            }
            6 -> {
              insertedAt = decodeSerializableElement(descriptor, 6, InstantSerializer, insertedAt)
              seen = seen or 0x40
            }
            7 -> {
              label = decodeStringElement(descriptor, 7)
              seen = seen or 0x80
            }
            8 -> {
              message = decodeStringElement(descriptor, 8)
              seen = seen or 0x100
            }
            9 -> {
              // An explicit null and an absent key both leave extras null.
              extras = decodeNullableSerializableElement(descriptor, 9, String.serializer(), extras)
              seen = seen or 0x200
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // All elements except "extras" are required
        if ((seen and 0x1ff) != 0x1ff) {
          // 0x1ff covers bits 0 to 8, the nine required elements. If label (0x80) and extras are
          // both missing, seen is 0x17f, the test fails and the descriptor lets the exception name
          // the missing element.
          throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // Reached only after the mask check, so none of the checkNotNull calls can fail for a
        // required element, and extras stays null if absent.
        ActionLog(
            checkNotNull(actingParticipantId),
            checkNotNull(actingParticipantName),
            checkNotNull(action),
            checkNotNull(entityId),
            checkNotNull(entityType),
            checkNotNull(id),
            checkNotNull(insertedAt),
            checkNotNull(label),
            checkNotNull(message),
            extras)
      }

  override fun serialize(encoder: Encoder, `value`: ActionLog) {
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.actingParticipantId)
      encodeStringElement(descriptor, 1, value.actingParticipantName)
      encodeStringElement(descriptor, 2, value.action)
      encodeStringElement(descriptor, 3, value.entityId)
      encodeStringElement(descriptor, 4, value.entityType)
      encodeStringElement(descriptor, 5, value.id)
      encodeSerializableElement(descriptor, 6, InstantSerializer, value.insertedAt)
      encodeStringElement(descriptor, 7, value.label)
      encodeStringElement(descriptor, 8, value.message)
      // A null extras is left out unless the encoder asks for defaults to be written; decoding
      // that absence gives back null, so the value survives a round trip.
      if (shouldEncodeElementDefault(descriptor, 9) || value.extras != null) {
        encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.extras)
      }
    }
  }
}
