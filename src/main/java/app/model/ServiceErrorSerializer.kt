/*
 * Encodes and decodes ServiceError as a two-element structure of required code and details
 * strings. deserialize reads both in any order, tracks them in a bit mask, and throws if either is
 * missing. serialize always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for {@link ServiceError}.
 */
object ServiceErrorSerializer : GeneratedSerializer<ServiceError> {

  /**
   * Both elements are required, so the descriptor marks neither optional.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.ServiceError", this,
        2).apply {
      addElement("code", false)
      addElement("details", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer,
      StringSerializer)

  override fun deserialize(decoder: Decoder): ServiceError {
    val descriptor = this.descriptor
    val inp = decoder.beginStructure(descriptor)
    // Bit 1 records code and bit 2 records details, so a complete read leaves 3.
    var readMask = 0
    var code = ""
    var details = ""
    var inputDone = false
    while (!inputDone) {
      val i = inp.decodeElementIndex(descriptor)
      // An index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
      when (i) {
        CompositeDecoder.DECODE_DONE -> inputDone = true
        0 -> {
          code = inp.decodeStringElement(descriptor, 0)
          readMask = readMask or 1
        }
        1 -> {
          details = inp.decodeStringElement(descriptor, 1)
          readMask = readMask or 2
        }
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)
    // Comparing the whole mask to 3 works because only bits 1 and 2 can be set. For example, input
    // with only details gives 2 and fails.
    if (readMask != 3) throwMissingFieldException(readMask, 3, descriptor)

    return ServiceError(code = code, details = details)
  }

  override fun serialize(encoder: Encoder, value: ServiceError) {
    val descriptor = this.descriptor
    val out = encoder.beginStructure(descriptor)
    // Written in descriptor order with no default checks, since neither element is optional.
    out.encodeStringElement(descriptor, 0, value.code)
    out.encodeStringElement(descriptor, 1, value.details)
    out.endStructure(descriptor)
  }
}
