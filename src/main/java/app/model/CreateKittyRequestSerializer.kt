/*
 * Converts CreateKittyRequest to and from kotlinx.serialization formats as four required elements:
 * creator, eventName, homeCurrency and otherParticipants. The descriptor built in init fixes
 * indexes 0 to 3, which childSerializers, deserialize, serialize and
 * CreateKittyRequest.serializers all share. The creator element is delegated to the
 * CreateKittyRequestCreator serializer. The participant list goes to the list serializer stored at
 * slot 3 of the companion array. Every element is always written, and decoding fails unless all
 * four were read.
 */
package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CreateKittyRequestSerializer : GeneratedSerializer<CreateKittyRequest> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 4 must match the addElement calls below. The serial name is what
        // formats that record type names will see, and it is independent of this Kotlin package.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.kittysplit.shared.client.model.CreateKittyRequest",
            this,
            4
        )
        serialDescriptor.addElement(
            "creator",
            false
        )
        serialDescriptor.addElement(
            "eventName",
            false
        )
        serialDescriptor.addElement(
            "homeCurrency",
            false
        )
        serialDescriptor.addElement(
            "otherParticipants",
            false
        )
        descriptor = serialDescriptor
    }

    /**
     * The order must match the descriptor. Slot 3 is read from CreateKittyRequest.serializers,
     * which must already be filled when this runs.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CreateKittyRequestCreator.serializer(),
            String.serializer(),
            String.serializer(),
            CreateKittyRequest.serializers[3]!!
        )

    public override fun deserialize(decoder: Decoder): CreateKittyRequest {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = CreateKittyRequest.serializers
        var creator: CreateKittyRequestCreator? = null
        var eventName: String? = null
        var homeCurrency: String? = null
        var otherParticipants: List<CreateOrUpdateParticipantRequest>? = null
        var decoding = 1
        var seen = 0
        // Elements may arrive in any order. The loop stops when decodeElementIndex returns -1, and
        // any index outside 0 to 3 is rejected with UnknownFieldException.
        while (decoding != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    creator = input.decodeSerializableElement(
                        descriptor,
                        0,
                        CreateKittyRequestCreator.serializer(),
                        creator
                    ) as CreateKittyRequestCreator?
                    seen = seen or 1
                }
                1 -> {
                    eventName = input.decodeStringElement(
                        descriptor,
                        1
                    )
                    seen = seen or 2
                }
                2 -> {
                    homeCurrency = input.decodeStringElement(
                        descriptor,
                        2
                    )
                    seen = seen or 4
                }
                3 -> {
                    // Uses the companion's list serializer, and passes the participant list read
                    // so far as the previous value.
                    otherParticipants = input.decodeSerializableElement(
                        descriptor,
                        3,
                        serializers[3]!!,
                        otherParticipants
                    ) as List<CreateOrUpdateParticipantRequest>?
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All four elements are required
        if (15 != (seen and 15)) {
            // Example: if otherParticipants is absent, seen is 1 or 2 or 4 = 7. Since 7 and 15 is
            // 7, this throws and names that element.
            throwMissingFieldException(seen, 15, descriptor)
        }
        // The assertions cannot fail here because all four bits were checked above.
        return CreateKittyRequest(
            creator!!,
            eventName!!,
            homeCurrency!!,
            otherParticipants!!
        )
    }

    public override fun serialize(encoder: Encoder, value: CreateKittyRequest) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor,
            0,
            CreateKittyRequestCreator.serializer(),
            value.creator
        )
        output.encodeStringElement(
            descriptor,
            1,
            value.eventName
        )
        output.encodeStringElement(
            descriptor,
            2,
            value.homeCurrency
        )
        // There is no presence check, so the list is always written, even when empty.
        output.encodeSerializableElement(
            descriptor,
            3,
            CreateKittyRequest.serializers[3]!!,
            value.otherParticipants
        )
        output.endStructure(descriptor)
    }
}
