/*
 * Converts LookupObreniaResponse to and from kotlinx.serialization formats as three required list
 * elements: keysNotFound, obrenia and obreniaWithoutViewingParticipant. Each element uses the list
 * serializer at the matching slot of LookupObreniaResponse.serializers. So the descriptor order in
 * init, that array and the indexes in deserialize and serialize must stay aligned. Decoding
 * accepts the elements in any order and fails if any is missing, while encoding always writes all
 * three.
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
object LookupObreniaResponseSerializer : GeneratedSerializer<LookupObreniaResponse> {
    override val descriptor: SerialDescriptor

    init {
        // There are three elements; this count and the addElement order define indexes 0 to 2.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.kittysplit.shared.client.model.LookupObreniaResponse",
            this,
            3
        )
        serialDescriptor.addElement(
            "keysNotFound",
            false
        )
        serialDescriptor.addElement(
            "obrenia",
            false
        )
        serialDescriptor.addElement(
            "obreniaWithoutViewingParticipant",
            false
        )
        descriptor = serialDescriptor
    }

    /**
     * Returns the companion's three list serializers in descriptor order, which is also the index
     * order of the array.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = LookupObreniaResponse.serializers
        return arrayOf(
            serializers[0]!!,
            serializers[1]!!,
            serializers[2]!!
        )
    }

    public override fun deserialize(decoder: Decoder): LookupObreniaResponse {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = LookupObreniaResponse.serializers
        var keysNotFound: List<String>? = null
        var obrenia: List<KittyResponse>? = null
        var obreniaWithoutViewingParticipant: List<KittyWithoutViewingParticipant>? = null
        var decoding = 1
        var seen = 0
        // Reads until decodeElementIndex returns -1; an index above 2 throws
        // UnknownFieldException.
        while (decoding != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    // Each element passes the list read so far as the previous value, which the
                    // decoder may use if the same key repeats.
                    keysNotFound = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0]!!,
                        keysNotFound
                    ) as List<String>?
                    seen = seen or 1
                }
                1 -> {
                    obrenia = input.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1]!!,
                        obrenia
                    ) as List<KittyResponse>?
                    seen = seen or 2
                }
                2 -> {
                    obreniaWithoutViewingParticipant = input.decodeSerializableElement(
                        descriptor,
                        2,
                        serializers[2]!!,
                        obreniaWithoutViewingParticipant
                    ) as List<KittyWithoutViewingParticipant>?
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All three elements are required
        if (7 != (seen and 7)) {
            // Example: input with only keysNotFound and obrenia gives seen = 1 or 2 = 3. Since 3
            // and 7 is 3, this throws and names obreniaWithoutViewingParticipant.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // All three assertions hold after the mask check, so an absent list never reaches the
        // constructor as null.
        return LookupObreniaResponse(
            keysNotFound!!,
            obrenia!!,
            obreniaWithoutViewingParticipant!!
        )
    }

    public override fun serialize(encoder: Encoder, value: LookupObreniaResponse) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        // This is the same companion array used for decoding, so a list written here reads back
        // with the same element serializer.
        val serializers = LookupObreniaResponse.serializers
        output.encodeSerializableElement(
            descriptor,
            0,
            serializers[0]!!,
            value.keysNotFound
        )
        output.encodeSerializableElement(
            descriptor,
            1,
            serializers[1]!!,
            value.obrenia
        )
        // Written unconditionally like the other two elements, even when the list is empty.
        output.encodeSerializableElement(
            descriptor,
            2,
            serializers[2]!!,
            value.obreniaWithoutViewingParticipant
        )
        output.endStructure(descriptor)
    }
}
