/*
 * Converts KittyOverviewData to and from kotlinx.serialization formats as a four-element structure
 * in which every element is required. The settlements list serializer is not built here. It is
 * read from KittyOverviewData.typeSerializers at index 3, in childSerializers, deserialize and
 * serialize alike. Deserialize accepts elements in any order, marks each in a bit mask and throws
 * unless all four were seen. Serialize writes all four every time, since none is optional.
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

object KittyOverviewDataSerializer :
    GeneratedSerializer<KittyOverviewData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.client.model.KittyOverviewData", this, 4).apply {
            addElement("entryCount", false)
            addElement("eventTotalCost", false)
            addElement("hasForeignCurrencyEntries", false)
            addElement("settlements", false)
        }

    /**
     * The !! on slot 3 requires typeSerializers to hold a non-null list serializer there. Slots 0
     * to 2 are not read, because the primitives use fixed serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParametersSerializers = KittyOverviewData.typeSerializers
        return arrayOf(
            Int.serializer(),
            Double.serializer(),
            Boolean.serializer(),
            typeParametersSerializers[3]!!,
        )
    }

    /**
     * The unchecked cast is needed because typeSerializers is typed as KSerializer<*>. It holds
     * only while slot 3 stays a serializer for List<Settlement>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): KittyOverviewData = decoder.beginStructure(descriptor).run {
        val typeParametersSerializers = KittyOverviewData.typeSerializers
        var seen = 0
        var entryCount = 0
        var eventTotalCost = 0.0
        var hasForeignCurrencyEntries = false
        // Null until decoded; requireNotNull below is reached only after bit 0x8 proves it was
        // set.
        var settlements: List<Settlement>? = null
        var shouldDecode = true
        while (shouldDecode) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    entryCount = decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    eventTotalCost = decodeDoubleElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    hasForeignCurrencyEntries = decodeBooleanElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // A repeated settlements key decodes again, with the list read so far passed
                    // as the previous value.
                    settlements = decodeSerializableElement(
                        descriptor,
                        3,
                        typeParametersSerializers[3] as KSerializer<List<Settlement>>,
                        settlements,
                    )
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // All four bits are required, giving mask 0xf. For example, input without settlements
        // yields seen 0x7, so the check throws and names that element.
        endStructure(descriptor)
        // Every non-optional element must have been present in the input.
        if ((seen and 0xf) != 0xf) throwMissingFieldException(seen, 0xf, descriptor)
        // Arguments are positional and must follow the constructor's parameter order.
        KittyOverviewData(
            entryCount,
            eventTotalCost,
            hasForeignCurrencyEntries,
            requireNotNull(settlements),
        )
    }

    /**
     * This is the same unchecked cast of slot 3 as in deserialize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: KittyOverviewData) {
        val output = encoder.beginStructure(descriptor)
        val typeParametersSerializers = KittyOverviewData.typeSerializers
        output.encodeIntElement(descriptor, 0, value.entryCount)
        output.encodeDoubleElement(descriptor, 1, value.eventTotalCost)
        output.encodeBooleanElement(descriptor, 2, value.hasForeignCurrencyEntries)
        // Uses the same slot-3 serializer as decoding, so both directions agree on the list's
        // form.
        output.encodeSerializableElement(
            descriptor,
            3,
            typeParametersSerializers[3] as KSerializer<List<Settlement>>,
            value.settlements,
        )
        output.endStructure(descriptor)
    }
}
