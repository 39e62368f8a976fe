/*
 * Converts LookupObreniaRequest to and from kotlinx.serialization formats as a single required
 * element, obrenia, at index 0. Decoding and encoding both use the list serializer from
 * LookupObreniaRequest.serializers slot 0. Decoding fails if the element never appears.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LookupObreniaRequestSerializer : GeneratedSerializer<LookupObreniaRequest> {
    override val descriptor: SerialDescriptor

    init {
        // There is one element, so the count must equal the single addElement call below.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.kittysplit.shared.client.model.LookupObreniaRequest",
            this,
            1
        )
        serialDescriptor.addElement(
            "obrenia",
            false
        )
        descriptor = serialDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LookupObreniaRequest.serializers[0]!!
        )

    public override fun deserialize(decoder: Decoder): LookupObreniaRequest {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = LookupObreniaRequest.serializers
        var obrenia: List<KittyLookup>? = null
        var seen = 0
        var decoding = 1
        // Loops until decodeElementIndex returns -1; any index other than 0 throws
        // UnknownFieldException.
        while (decoding != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    // The list read so far is passed as the previous value, which the decoder may
                    // use if obrenia repeats.
                    obrenia = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0]!!,
                        obrenia
                    ) as List<KittyLookup>?
                    seen = seen or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The single element is required
        if (1 != (seen and 1)) {
            // Example: an empty object leaves seen at 0, and 0 and 1 is 0, so this throws and
            // names obrenia. An empty list still sets the bit and passes.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The assertion holds because the bit for obrenia was checked above.
        return LookupObreniaRequest(obrenia!!)
    }

    public override fun serialize(encoder: Encoder, value: LookupObreniaRequest) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // The list is always written, even when it is empty.
        output.encodeSerializableElement(
            descriptor,
            0,
            LookupObreniaRequest.serializers[0]!!,
            value.obrenia
        )
        output.endStructure(descriptor)
    }
}
