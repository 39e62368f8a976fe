/*
 * Converts UnprocessableEntityErrorsInnerSource to and from kotlinx.serialization formats as a
 * structure with one optional element, pointer. Because nothing is required, deserialize keeps no
 * bit mask and never raises a missing-field error, so an empty object yields a source with a null
 * pointer. Serialize writes pointer only when it is non-null or when the format asks for defaults.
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

object UnprocessableEntityErrorsInnerSourceSerializer :
    GeneratedSerializer<UnprocessableEntityErrorsInnerSource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.UnprocessableEntityErrorsInnerSource", this, 1).apply {
            // Marked optional, which is why deserialize has no presence check.
            addElement("pointer", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): UnprocessableEntityErrorsInnerSource = decoder.beginStructure(descriptor).run {
        // Stays null when the input has no pointer, matching the constructor default.
        var pointer: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                // A repeated pointer key replaces the earlier value, and any index other than 0 is
                // rejected.
                0 -> pointer = decodeNullableSerializableElement(descriptor, 0, String.serializer(), pointer)
                else -> throw UnknownFieldException(index)
            }
        }
        endStructure(descriptor)
        UnprocessableEntityErrorsInnerSource(pointer)
    }

    override fun serialize(encoder: Encoder, value: UnprocessableEntityErrorsInnerSource) {
        val output = encoder.beginStructure(descriptor)
        // When defaults are not encoded, a null pointer produces an empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.pointer != null) {
            output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.pointer)
        }
        output.endStructure(descriptor)
    }
}
