/*
 * Converts UpdateKittyRequest to and from kotlinx.serialization formats as a two-element structure
 * in which both elements are required. Deserialize reads the two strings in any order, records
 * each in a bit mask and throws a missing-field error unless both were seen. Serialize always
 * writes both strings, as neither is optional.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UpdateKittyRequestSerializer :
    GeneratedSerializer<UpdateKittyRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.UpdateKittyRequest", this, 2).apply {
            addElement("eventName", false)
            addElement("homeCurrency", false)
        }

    /**
     * Order must match the descriptor, with eventName at 0 and homeCurrency at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): UpdateKittyRequest = decoder.beginStructure(descriptor).run {
        var seen = 0
        var eventName: String? = null
        var homeCurrency: String? = null
        var shouldDecode = true
        while (shouldDecode) {
            // A repeated key replaces the earlier value, and unknown indexes throw
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    eventName = decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    homeCurrency = decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Mask 0x3 needs both bits. For example, input with only eventName gives seen 0x1, so the
        // check throws for homeCurrency.
        endStructure(descriptor)
        // Every non-optional element must have been present in the input.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        // Each requireNotNull passes once the mask check has, since a bit is set only after its
        // string is stored.
        UpdateKittyRequest(
            requireNotNull(eventName),
            requireNotNull(homeCurrency),
        )
    }

    override fun serialize(encoder: Encoder, value: UpdateKittyRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.eventName)
        output.encodeStringElement(descriptor, 1, value.homeCurrency)
        output.endStructure(descriptor)
    }
}
