/*
 * Converts SettleUpRequest to and from a two-element structure: a required boolean settle and an
 * optional date handled by LocalDateIso8601Serializer. Reading tracks the elements it has seen in
 * a bit mask and fails only when settle is absent. Writing always emits settle, and emits date
 * only when it is non-null or the format encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import O5.r_2
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object SettleUpRequestSerializer: GeneratedSerializer<SettleUpRequest> {
    /**
     * Index 0 is settle and index 1 is the optional date; deserialize, serialize and
     * childSerializers all use these same indices.
     */
    override val descriptor: SerialDescriptor = object: PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.SettleUpRequest", this, 2) {
        init {
            addElement("settle", false)
            addElement("date", true)
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer, LocalDateIso8601Serializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SettleUpRequest {
      // One bit per element index that was read
      var seen = 0
      var settle = false
      // The date stays null when the element is absent or explicitly null. Its type is r_2, and it
      // is decoded with the ISO-8601 local date serializer.
      var date: r_2? = null
      val input = decoder.beginStructure(descriptor)
      while(true) {
        val index = input.decodeElementIndex(descriptor)
        when(index) {
          -1 -> break
          0 -> {
            settle = input.decodeBooleanElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            date = input.decodeNullableSerializableElement(descriptor, 1, LocalDateIso8601Serializer, date)
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
      input.endStructure(descriptor)
      // "settle" is required
      if ((seen and 1) != 1) {
        // Example: input holding only a date gives seen 2, and 2 and 1 is 0, so this throws for
        // settle.
        throwMissingFieldException(seen, 1, descriptor)
      }
      return SettleUpRequest(settle, date)
    }

    override fun serialize(encoder: Encoder, value: SettleUpRequest) {
      val output = encoder.beginStructure(descriptor)
      output.encodeBooleanElement(descriptor, 0, value.settle)
      // The optional date is written only when set or when defaults are encoded
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.date != null) {
        // When defaults are encoded and date is null, an explicit null is written.
        output.encodeNullableSerializableElement(descriptor, 1, LocalDateIso8601Serializer, value.date)
      }
      output.endStructure(descriptor)
    }
}
