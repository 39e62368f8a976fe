/*
 * Encodes and decodes CreateOrUpdateEntryShare as a three-element structure. The descriptor fixes
 * the names, indexes and optionality of participantId, amount and weight. deserialize reads
 * elements in whatever order the decoder reports, marks each in a bit mask, and rejects input
 * without participantId. serialize always writes participantId, and writes amount and weight only
 * when non-null or when the encoder asks for defaults. The file-level annotations allow use of the
 * library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for {@link CreateOrUpdateEntryShare}.
 */
object CreateOrUpdateEntryShareSerializer : GeneratedSerializer<CreateOrUpdateEntryShare> {

  /**
   * The order of these calls fixes indexes 0, 1 and 2, which deserialize and serialize use.
   * Reordering them must be matched there. A true flag marks an element optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.CreateOrUpdateEntryShare", this,
        3).apply {
      addElement("participantId", false)
      addElement("amount", true)
      addElement("weight", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val nullableDouble = DoubleSerializer.nullable
    return arrayOf<KSerializer<*>>(StringSerializer, nullableDouble, nullableDouble)
  }

  override fun deserialize(decoder: Decoder): CreateOrUpdateEntryShare {
    val descriptor = this.descriptor
    val inp = decoder.beginStructure(descriptor)
    // Bit 1 is participantId, 2 is amount and 4 is weight; input with only participantId and
    // weight yields 5.
    var readMask = 0
    // Placeholder only: the mask check below guarantees a decoded string replaced it before the
    // cast in the return.
    var participantId: String? = ""
    var amount: Double? = null
    var weight: Double? = null
    var inputDone = false
    while (!inputDone) {
      val i = inp.decodeElementIndex(descriptor)
      // Any index other than DECODE_DONE and 0 to 2 throws UnknownFieldException.
      when (i) {
        CompositeDecoder.DECODE_DONE -> inputDone = true
        0 -> {
          participantId = inp.decodeStringElement(descriptor, 0)
          readMask = readMask or 1
        }
        1 -> {
          amount = inp.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, amount)
          readMask = readMask or 2
        }
        2 -> {
          weight = inp.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer,
              weight)
          readMask = readMask or 4
        }
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)

    // participantId is required
    if (1 != (readMask and 1)) {
      // Example: input holding only amount gives mask 2, and 2 and 1 is 0, so this throws.
      throwMissingFieldException(readMask, 1, descriptor)
    }
    return CreateOrUpdateEntryShare(participantId = participantId as String, amount = amount, weight = weight)
  }

  override fun serialize(encoder: Encoder, value: CreateOrUpdateEntryShare) {
    val descriptor = this.descriptor
    val out = encoder.beginStructure(descriptor)
    out.encodeStringElement(descriptor, 0, value.participantId)
    // A null amount is omitted unless the encoder requests defaults, in which case an explicit
    // null is written.
    if (out.shouldEncodeElementDefault(descriptor, 1) || value.amount !== null) {
      out.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.amount)
    }
    if (out.shouldEncodeElementDefault(descriptor, 2) || value.weight !== null) {
      out.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.weight)
    }
    out.endStructure(descriptor)
  }
}
