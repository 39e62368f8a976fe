/*
 * Converts UnprocessableEntityErrorsInner to and from kotlinx.serialization formats as a
 * three-element structure. The detail and title elements are required strings. The source element
 * is optional and nested, so it is handed to UnprocessableEntityErrorsInnerSourceSerializer in
 * both directions. Deserialize accepts elements in any order, records them in a bit mask and
 * throws when detail or title is absent. Serialize writes both strings always and source only when
 * needed.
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

object UnprocessableEntityErrorsInnerSerializer :
    GeneratedSerializer<UnprocessableEntityErrorsInner> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.UnprocessableEntityErrorsInner", this, 3).apply {
            addElement("detail", false)
            addElement("title", false)
            addElement("source", true)
        }

    /**
     * The source slot is wrapped with nullable so that the descriptor records null as allowed
     * there.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), UnprocessableEntityErrorsInnerSourceSerializer.nullable)

    override fun deserialize(decoder: Decoder): UnprocessableEntityErrorsInner = decoder.beginStructure(descriptor).run {
        var seen = 0
        var detail: String? = null
        var title: String? = null
        var source: UnprocessableEntityErrorsInnerSource? = null
        var shouldDecode = true
        while (shouldDecode) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    detail = decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    title = decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // Decoded through the nested serializer, with the current value passed as the
                    // previous value. An explicit null in the input leaves source null.
                    source = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        UnprocessableEntityErrorsInnerSourceSerializer,
                        source,
                    )
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Mask 0x3 requires bits 0 and 1 and ignores source's 0x4. For example, input with only
        // title and source gives seen 0x6, so the check throws for detail.
        endStructure(descriptor)
        // Every non-optional element must have been present in the input.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        // Both requireNotNull calls pass after the mask check, since each bit is set only after
        // its string is stored.
        UnprocessableEntityErrorsInner(requireNotNull(detail), requireNotNull(title), source)
    }

    override fun serialize(encoder: Encoder, value: UnprocessableEntityErrorsInner) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.detail)
        output.encodeStringElement(descriptor, 1, value.title)
        // A null source is omitted unless the format encodes defaults. A present source is always
        // written as a nested structure.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.source != null) {
            output.encodeNullableSerializableElement(
                descriptor, 2, UnprocessableEntityErrorsInnerSourceSerializer, value.source,
            )
        }
        output.endStructure(descriptor)
    }
}
