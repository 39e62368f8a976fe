/*
 * Encodes and decodes KittyEditEntry as a structure of two string elements. serialize writes
 * kittyKey at index 0 and entryId at index 1. deserialize accepts the elements in whatever order
 * the decoder reports them and records each index it sees in a bit mask. It fails if either
 * element is absent.
 */
package ui.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object KittyEditEntrySerializer : GeneratedSerializer<KittyEditEntry> {
    /**
     * Both elements are added as non-optional (false), so the descriptor reports each one as
     * required to format decoders.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.ui.navigation.KittyEditEntry", this, 2).also {
            it.addElement("kittyKey", false)
            it.addElement("entryId", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }
    override fun serialize(encoder: Encoder, value: KittyEditEntry) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.kittyKey)
        compositeOutput.encodeStringElement(descriptor, 1, value.entryId)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): KittyEditEntry {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0x1 marks kittyKey as read and 0x2 marks entryId; input holding only kittyKey leaves
        // 0x1, and 0x1 and 0x3 is 0x1, not 0x3, so the missing-field error is thrown.
        var bitField0 = 0
        var local0: String? = null
        var local1: String? = null
        var done = false
        while (!done) {
            val index = dec.decodeElementIndex(descriptor)
            // DECODE_DONE ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException. A repeated index simply overwrites the earlier value.
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }
                0 -> {
                    local0 = dec.decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 0x1
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // both fields are required
        if ((bitField0 and 0x3) != 0x3) {
            throwMissingFieldException(bitField0, 0x3, descriptor)
        }
        // Both assertions hold because the mask check guarantees that each local was assigned a
        // decoded string.
        return KittyEditEntry(
            kittyKey = local0!!,
            entryId = local1!!,
        )
    }
}
