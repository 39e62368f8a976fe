/*
 * Reads and writes ListParticipantsResponse through kotlinx.serialization, element by element. The
 * descriptor names nine elements at indices 0 to 8, and childSerializers, the decode cases and the
 * encode calls use the same indices. The participants list serializer is taken from index 5 of the
 * response's companion array. Decoding records each element it reads as one bit of seen, rejects
 * input that lacks any of the first eight, then builds the response. Encoding writes elements in
 * index order and drops a null kittyKeyReadOnly unless defaults are requested.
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
@Suppress("UNCHECKED_CAST")
object ListParticipantsResponseSerializer :
    GeneratedSerializer<ListParticipantsResponse> {
  /**
   * Only kittyKeyReadOnly is flagged optional, in step with its null default and the 0xff required
   * mask.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "com.kittysplit.shared.client.model.ListParticipantsResponse",
              ListParticipantsResponseSerializer, 9)
          .apply {
            addElement("accessType", false)
            addElement("eventName", false)
            addElement("homeCurrency", false)
            addElement("kittyId", false)
            addElement("kittyKey", false)
            addElement("participants", false)
            addElement("updatedAt", false)
            addElement("upgradeStatus", false)
            addElement("kittyKeyReadOnly", true)
          }

  /**
   * Each position supplies the serializer for that element index; the participants entry is read
   * from the companion array and asserted non-null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = ListParticipantsResponse.serializers
    val stringSerializer = String.serializer()
    return arrayOf(
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        serializers[5]!!,
        InstantSerializer,
        KittyDataUpgradeStatusSerializer,
        stringSerializer.nullable,
    )
  }

  override fun deserialize(decoder: Decoder): ListParticipantsResponse =
      decoder.decodeStructure(descriptor) {
        val serializers = ListParticipantsResponse.serializers
        var accessType: String? = null
        var eventName: String? = null
        var homeCurrency: String? = null
        var kittyId: String? = null
        var kittyKey: String? = null
        var participants: List<Participant>? = null
        var updatedAt: Instant? = null
        var upgradeStatus: KittyDataUpgradeStatus? = null
        var kittyKeyReadOnly: String? = null
        // Bits 0x1 through 0x80 stand for the eight required elements, and 0x100 stands for
        // kittyKeyReadOnly.
        var seen = 0
        loop@ while (true) {
          // Indices arrive in input order until -1. Any index past 8 raises UnknownFieldException,
          // and a repeated string element overwrites the earlier value.
          when (val index = decodeElementIndex(descriptor)) {
            -1 -> break@loop
            0 -> {
              accessType = decodeStringElement(descriptor, 0)
              seen = seen or 0x1
            }
            1 -> {
              eventName = decodeStringElement(descriptor, 1)
              seen = seen or 0x2
            }
            2 -> {
              homeCurrency = decodeStringElement(descriptor, 2)
              seen = seen or 0x4
            }
            3 -> {
              kittyId = decodeStringElement(descriptor, 3)
              seen = seen or 0x8
            }
            4 -> {
              kittyKey = decodeStringElement(descriptor, 4)
              seen = seen or 0x10
            }
            5 -> {
              // This cast is unchecked, so index 5 of the companion array must remain a list
              // serializer for Participant.
              participants = decodeSerializableElement(descriptor, 5,
                  serializers[5] as KSerializer<List<Participant>>, participants)
              seen = seen or 0x20
            }
            6 -> {
              updatedAt = decodeSerializableElement(descriptor, 6, InstantSerializer, updatedAt)
              seen = seen or 0x40
            }
            7 -> {
              upgradeStatus = decodeSerializableElement(descriptor, 7,
                  KittyDataUpgradeStatusSerializer, upgradeStatus)
              seen = seen or 0x80
            }
            8 -> {
              // An explicit null and an absent key both leave kittyKeyReadOnly null.
              kittyKeyReadOnly = decodeNullableSerializableElement(descriptor, 8,
                  String.serializer(), kittyKeyReadOnly)
              seen = seen or 0x100
            }
            else -> throw UnknownFieldException(index)
          }
        }
        // All elements except "kittyKeyReadOnly" are required
        if ((seen and 0xff) != 0xff) {
          // 0xff covers bits 0 to 7. If upgradeStatus (0x80) is absent and kittyKeyReadOnly is
          // present, seen is 0x17f, which masks to 0x7f, so decoding fails and names the missing
          // element.
          throwMissingFieldException(seen, 0xff, descriptor)
        }
        // The mask check guarantees that every required variable was assigned, so none of these
        // checkNotNull calls can fail.
        ListParticipantsResponse(
            checkNotNull(accessType),
            checkNotNull(eventName),
            checkNotNull(homeCurrency),
            checkNotNull(kittyId),
            checkNotNull(kittyKey),
            checkNotNull(participants),
            checkNotNull(updatedAt),
            checkNotNull(upgradeStatus),
            kittyKeyReadOnly)
      }

  override fun serialize(encoder: Encoder, `value`: ListParticipantsResponse) {
    val serializers = ListParticipantsResponse.serializers
    encoder.encodeStructure(descriptor) {
      encodeStringElement(descriptor, 0, value.accessType)
      encodeStringElement(descriptor, 1, value.eventName)
      encodeStringElement(descriptor, 2, value.homeCurrency)
      encodeStringElement(descriptor, 3, value.kittyId)
      encodeStringElement(descriptor, 4, value.kittyKey)
      encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<List<Participant>>,
          value.participants)
      encodeSerializableElement(descriptor, 6, InstantSerializer, value.updatedAt)
      encodeSerializableElement(descriptor, 7, KittyDataUpgradeStatusSerializer, value.upgradeStatus)
      // A null kittyKeyReadOnly is left out unless the encoder asks for defaults; on decode, its
      // absence yields the same null.
      if (shouldEncodeElementDefault(descriptor, 8) || value.kittyKeyReadOnly != null) {
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.kittyKeyReadOnly)
      }
    }
  }
}
