/*
 * Encodes and decodes Participant as a five-element structure in which every element is required:
 * defaultWeight, id, isCreator, name and seenKitty. deserialize reads elements in any order, marks
 * each in a bit mask, and throws unless all five were seen. serialize writes all five
 * unconditionally in descriptor order.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for {@link Participant}.
 */
object ParticipantSerializer : GeneratedSerializer<Participant> {

  /**
   * Every element is marked non-optional, matching the all-bits check in deserialize.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.Participant", this,
        5).apply {
      addElement("defaultWeight", false)
      addElement("id", false)
      addElement("isCreator", false)
      addElement("name", false)
      addElement("seenKitty", false)
    }

  /**
   * Entries follow descriptor order: index 0 is a double, 1 and 3 are strings, 2 and 4 are
   * booleans.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(DoubleSerializer,
      StringSerializer, BooleanSerializer, StringSerializer, BooleanSerializer)

  override fun deserialize(decoder: Decoder): Participant {
    val descriptor = this.descriptor
    val inp = decoder.beginStructure(descriptor)
    // Bits 1, 2, 4, 8 and 16 stand for defaultWeight, id, isCreator, name and seenKitty, so the
    // all-present value is 31.
    var readMask = 0
    // These starting values are never returned, because construction happens only after all five
    // bits are set.
    var defaultWeight = 0.0
    var id = ""
    var isCreator = false
    var name = ""
    var seenKitty = false
    var inputDone = false
    while (!inputDone) {
      val i = inp.decodeElementIndex(descriptor)
      // Indexes beyond 4 throw UnknownFieldException instead of being skipped.
      when (i) {
        CompositeDecoder.DECODE_DONE -> inputDone = true
        0 -> {
          defaultWeight = inp.decodeDoubleElement(descriptor, 0)
          readMask = readMask or 1
        }
        1 -> {
          id = inp.decodeStringElement(descriptor, 1)
          readMask = readMask or 2
        }
        2 -> {
          isCreator = inp.decodeBooleanElement(descriptor, 2)
          readMask = readMask or 4
        }
        3 -> {
          name = inp.decodeStringElement(descriptor, 3)
          readMask = readMask or 8
        }
        4 -> {
          seenKitty = inp.decodeBooleanElement(descriptor, 4)
          readMask = readMask or 16
        }
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)

    // All five fields are required
    if (31 != (readMask and 31)) {
      // Example: input without seenKitty yields mask 15, and 15 and 31 is 15, not 31, so this
      // throws.
      throwMissingFieldException(readMask, 31, descriptor)
    }
    return Participant(defaultWeight = defaultWeight, id = id,
        isCreator = isCreator, name = name, seenKitty = seenKitty)
  }

  override fun serialize(encoder: Encoder, value: Participant) {
    val descriptor = this.descriptor
    val out = encoder.beginStructure(descriptor)
    // No shouldEncodeElementDefault checks are made here, since no element is optional.
    out.encodeDoubleElement(descriptor, 0, value.defaultWeight)
    out.encodeStringElement(descriptor, 1, value.id)
    out.encodeBooleanElement(descriptor, 2, value.isCreator)
    out.encodeStringElement(descriptor, 3, value.name)
    out.encodeBooleanElement(descriptor, 4, value.seenKitty)
    out.endStructure(descriptor)
  }
}
