/*
 * Encodes and decodes CreateOrUpdateParticipantRequest as a two-element structure: a required name
 * string and an optional nullable defaultWeight double. deserialize loops over the indexes the
 * decoder reports, tracks read elements in a bit mask, and throws when name never appeared.
 * serialize writes name always, and writes defaultWeight only when non-null or when the encoder
 * asks for defaults.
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
 * Serializer for {@link CreateOrUpdateParticipantRequest}.
 */
object CreateOrUpdateParticipantRequestSerializer :
    GeneratedSerializer<CreateOrUpdateParticipantRequest> {

  /**
   * Indexes 0 (name) and 1 (defaultWeight) set here are the ones the decode and encode code rely
   * on; true marks defaultWeight optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.CreateOrUpdateParticipantRequest",
        this, 2).apply {
      addElement("name", false)
      addElement("defaultWeight", true)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer,
      DoubleSerializer.nullable)

  override fun deserialize(decoder: Decoder): CreateOrUpdateParticipantRequest {
    val descriptor = this.descriptor
    val inp = decoder.beginStructure(descriptor)
    // Bit 1 records name, bit 2 records defaultWeight.
    var readMask = 0
    var name = ""
    var defaultWeight: Double? = null
    var inputDone = false
    while (!inputDone) {
      val i = inp.decodeElementIndex(descriptor)
      // DECODE_DONE ends the loop; any index outside 0 to 1 throws UnknownFieldException.
      when (i) {
        CompositeDecoder.DECODE_DONE -> inputDone = true
        0 -> {
          name = inp.decodeStringElement(descriptor, 0)
          readMask = readMask or 1
        }
        1 -> {
          defaultWeight = inp.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer,
              defaultWeight)
          readMask = readMask or 2
        }
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)

    // name is required
    if (1 != (readMask and 1)) {
      // Example: input with only defaultWeight gives mask 2, and 2 and 1 is 0. Decoding fails here
      // rather than returning the empty placeholder name.
      throwMissingFieldException(readMask, 1, descriptor)
    }
    return CreateOrUpdateParticipantRequest(name = name,
        defaultWeight = defaultWeight)
  }

  override fun serialize(encoder: Encoder, value: CreateOrUpdateParticipantRequest) {
    val descriptor = this.descriptor
    val out = encoder.beginStructure(descriptor)
    out.encodeStringElement(descriptor, 0, value.name)
    // With defaults off and a null defaultWeight, the element is left out entirely.
    if (out.shouldEncodeElementDefault(descriptor, 1) || value.defaultWeight !== null) {
      out.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.defaultWeight)
    }
    out.endStructure(descriptor)
  }
}
