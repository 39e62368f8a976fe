/*
 * Converts KittyLookup to and from kotlinx.serialization formats as a two-element structure. The
 * descriptor marks kittyKey required and viewingParticipantId optional, and childSerializers gives
 * their serializers in that index order. Deserialize collects elements in any order, tracks them
 * in a bit mask and rejects input without kittyKey. Serialize writes the key always and the id
 * only when needed.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object KittyLookupSerializer : GeneratedSerializer<KittyLookup> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.KittyLookup", this, 2).apply {
            addElement("kittyKey", false)
            addElement("viewingParticipantId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): KittyLookup =
        decoder.beginStructure(descriptor).run {
            var seen = 0
            // Nullable holder for a required string; the mask check guarantees it was set before
            // it is used.
            var kittyKey: String? = null
            var viewingParticipantId: String? = null
            var shouldDecode = true
            while (shouldDecode) {
                // Order in the input does not matter, and a repeated index replaces the earlier
                // value.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    0 -> {
                        kittyKey = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        viewingParticipantId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), viewingParticipantId)
                        seen = seen or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Only bit 0x1 is required. For example, input with just viewingParticipantId gives
            // seen 0x2, so the check throws.
            endStructure(descriptor)
            // Every non-optional element must have been present in the input.
            if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
            // requireNotNull cannot fail once bit 0x1 is set, because that bit is set only right
            // after a non-null string is stored.
            KittyLookup(
                kittyKey = requireNotNull(kittyKey),
                viewingParticipantId = viewingParticipantId,
            )
        }

    override fun serialize(encoder: Encoder, value: KittyLookup) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.kittyKey)
        // A null id is omitted unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.viewingParticipantId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.viewingParticipantId)
        }
        output.endStructure(descriptor)
    }
}
