/*
 * Encodes and decodes PageData as a five-element structure: required hasMoreRecords and
 * totalCount, then three optional nullable cursor strings. deserialize accepts elements in any
 * order the decoder reports, sets one mask bit per element read, and throws if either required
 * element is absent. serialize writes both required values unconditionally, and writes each cursor
 * only when non-null or when the encoder asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for {@link PageData}.
 */
object PageDataSerializer : GeneratedSerializer<PageData> {

  /**
   * Element order here fixes indexes 0 to 4, used by childSerializers, deserialize and serialize;
   * false marks the first two elements required.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.PageData", this,
        5).apply {
      addElement("hasMoreRecords", false)
      addElement("totalCount", false)
      addElement("nextPageCursor", true)
      addElement("prevPageCursor", true)
      addElement("thisPageCursor", true)
    }

  /**
   * One nullable String serializer instance is shared by the three cursor slots.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val nullableString = StringSerializer.nullable
    return arrayOf<KSerializer<*>>(BooleanSerializer, IntSerializer, nullableString,
        nullableString, nullableString)
  }

  override fun deserialize(decoder: Decoder): PageData {
    val descriptor = this.descriptor
    val inp = decoder.beginStructure(descriptor)
    // Bits 1, 2, 4, 8 and 16 map to the five elements in descriptor order.
    var readMask = 0
    // False and 0 are placeholders; the required check ensures decoded values replace them before
    // construction.
    var hasMoreRecords = false
    var totalCount = 0
    var nextPageCursor: String? = null
    var prevPageCursor: String? = null
    var thisPageCursor: String? = null
    var inputDone = false
    while (!inputDone) {
      val i = inp.decodeElementIndex(descriptor)
      // Any index other than DECODE_DONE and 0 to 4 throws UnknownFieldException.
      when (i) {
        CompositeDecoder.DECODE_DONE -> inputDone = true
        0 -> {
          hasMoreRecords = inp.decodeBooleanElement(descriptor, 0)
          readMask = readMask or 1
        }
        1 -> {
          totalCount = inp.decodeIntElement(descriptor, 1)
          readMask = readMask or 2
        }
        2 -> {
          nextPageCursor = inp.decodeNullableSerializableElement(descriptor, 2,
              StringSerializer, nextPageCursor)
          readMask = readMask or 4
        }
        3 -> {
          prevPageCursor = inp.decodeNullableSerializableElement(descriptor, 3,
              StringSerializer, prevPageCursor)
          readMask = readMask or 8
        }
        4 -> {
          thisPageCursor = inp.decodeNullableSerializableElement(descriptor, 4,
              StringSerializer, thisPageCursor)
          readMask = readMask or 16
        }
        else -> throw UnknownFieldException(i)
      }
    }
    inp.endStructure(descriptor)

    // hasMoreRecords and totalCount are required
    if (3 != (readMask and 3)) {
      // Example: hasMoreRecords and nextPageCursor without totalCount give mask 5, and 5 and 3 is
      // 1, not 3, so this throws. Missing cursors alone never fail this check.
      throwMissingFieldException(readMask, 3, descriptor)
    }
    return PageData(hasMoreRecords = hasMoreRecords, totalCount = totalCount,
        nextPageCursor = nextPageCursor, prevPageCursor = prevPageCursor,
        thisPageCursor = thisPageCursor)
  }

  override fun serialize(encoder: Encoder, value: PageData) {
    val descriptor = this.descriptor
    val out = encoder.beginStructure(descriptor)
    out.encodeBooleanElement(descriptor, 0, value.hasMoreRecords)
    out.encodeIntElement(descriptor, 1, value.totalCount)
    // Null cursors are skipped unless defaults are requested, so decoding that output leaves them
    // null again.
    if (out.shouldEncodeElementDefault(descriptor, 2) || value.nextPageCursor !== null) {
      out.encodeNullableSerializableElement(descriptor, 2, StringSerializer,
          value.nextPageCursor)
    }
    if (out.shouldEncodeElementDefault(descriptor, 3) || value.prevPageCursor !== null) {
      out.encodeNullableSerializableElement(descriptor, 3, StringSerializer,
          value.prevPageCursor)
    }
    if (out.shouldEncodeElementDefault(descriptor, 4) || value.thisPageCursor !== null) {
      out.encodeNullableSerializableElement(descriptor, 4, StringSerializer,
          value.thisPageCursor)
    }
    out.endStructure(descriptor)
  }
}
