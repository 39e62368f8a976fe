/*
 * Converts CreateOrUpdateEntryRequest to and from kotlinx.serialization formats as nine indexed
 * elements. The descriptor in init fixes those indexes, and childSerializers, deserialize and
 * serialize all rely on them. They also rely on CreateOrUpdateEntryRequest.serializers slots 5, 6
 * and 8 for splitMode, type and shares. The date goes through the kotlinx-datetime ISO-8601
 * LocalDate serializer, so it travels as an ISO-8601 date string. Elements 0 to 6 are required on
 * input. receiverParticipantId and shares are optional and nullable, and are written only when set
 * or when the format asks for defaults.
 */
package app.model

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateOrUpdateEntryRequestSerializer :
    GeneratedSerializer<CreateOrUpdateEntryRequest> {
    override val descriptor: SerialDescriptor

    init {
        // There are nine elements; this count and the order of the addElement calls define indexes
        // 0 to 8.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.kittysplit.shared.client.model.CreateOrUpdateEntryRequest",
            this,
            9
        )
        serialDescriptor.addElement(
            "amount",
            false
        )
        serialDescriptor.addElement(
            "currency",
            false
        )
        serialDescriptor.addElement(
            "date",
            false
        )
        serialDescriptor.addElement(
            "description",
            false
        )
        serialDescriptor.addElement(
            "participantId",
            false
        )
        serialDescriptor.addElement(
            "splitMode",
            false
        )
        serialDescriptor.addElement(
            "type",
            false
        )
        // From here on the elements are optional, so input that leaves them out keeps them null.
        serialDescriptor.addElement(
            "receiverParticipantId",
            true
        )
        serialDescriptor.addElement(
            "shares",
            true
        )
        descriptor = serialDescriptor
    }

    /**
     * Slot 8 is cast to a non-null element type only so it can be wrapped with nullable. Slots 5
     * and 6 are used as they are because splitMode and type are required.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CreateOrUpdateEntryRequest.serializers
        return arrayOf(
            Double.serializer(),
            String.serializer(),
            LocalDateIso8601Serializer,
            String.serializer(),
            String.serializer(),
            serializers[5]!!,
            serializers[6]!!,
            String.serializer().nullable,
            (serializers[8] as KSerializer<Any>).nullable
        )
    }

    public override fun deserialize(decoder: Decoder): CreateOrUpdateEntryRequest {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = CreateOrUpdateEntryRequest.serializers
        var decoding = 1
        var splitMode: SplitMode? = null
        // amount is a primitive Double, so it starts at 0.0 rather than null. The required-field
        // check below stops that placeholder from reaching the result.
        var amount = 0.0
        var type: CreateEntryType? = null
        var participantId: String? = null
        var shares: List<Any?>? = null
        var receiverParticipantId: String? = null
        var date: LocalDate? = null
        var currency: String? = null
        var description: String? = null
        // The bits run 1, 2, 4 up to 256, one per element index. The required elements 0 to 6
        // together sum to 127.
        var seen = 0
        // Reads elements in input order until decodeElementIndex returns -1. An index above 8
        // throws UnknownFieldException.
        while (decoding != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    amount = input.decodeDoubleElement(
                        descriptor,
                        0
                    )
                    seen = seen or 1
                }
                1 -> {
                    currency = input.decodeStringElement(
                        descriptor,
                        1
                    )
                    seen = seen or 2
                }
                2 -> {
                    date = input.decodeSerializableElement(
                        descriptor,
                        2,
                        LocalDateIso8601Serializer,
                        date
                    ) as LocalDate?
                    seen = seen or 4
                }
                3 -> {
                    description = input.decodeStringElement(
                        descriptor,
                        3
                    )
                    seen = seen or 8
                }
                4 -> {
                    participantId = input.decodeStringElement(
                        descriptor,
                        4
                    )
                    seen = seen or 16
                }
                5 -> {
                    splitMode = input.decodeSerializableElement(
                        descriptor,
                        5,
                        serializers[5]!!,
                        splitMode
                    ) as SplitMode?
                    seen = seen or 32
                }
                // type is decoded with the companion serializer at slot 6 and cast to
                // CreateEntryType, so that slot must hold a matching serializer.
                6 -> {
                    type = input.decodeSerializableElement(
                        descriptor,
                        6,
                        serializers[6]!!,
                        type
                    ) as CreateEntryType?
                    seen = seen or 64
                }
                7 -> {
                    receiverParticipantId = input.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        receiverParticipantId
                    ) as String?
                    seen = seen or 128
                }
                8 -> {
                    // shares is held as List<Any?> while decoding and is cast to
                    // List<CreateOrUpdateEntryShare> only when the result is built.
                    shares = input.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        serializers[8]!!,
                        shares
                    ) as List<Any?>?
                    seen = seen or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The first seven elements are required
        if (127 != (seen and 127)) {
            // Example: a request with every element except date gives required bits 127 - 4 = 123.
            // Since 123 and 127 is 123, this throws and names date.
            throwMissingFieldException(seen, 127, descriptor)
        }
        // Required values are asserted non-null after the mask check. receiverParticipantId and
        // shares stay null when the input omits them.
        return CreateOrUpdateEntryRequest(
            amount,
            currency!!,
            date!!,
            description!!,
            participantId!!,
            splitMode!!,
            type!!,
            receiverParticipantId,
            shares as List<CreateOrUpdateEntryShare>?
        )
    }

    public override fun serialize(
        encoder: Encoder,
        value: CreateOrUpdateEntryRequest
    ) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(
            descriptor,
            0,
            value.amount
        )
        output.encodeStringElement(
            descriptor,
            1,
            value.currency
        )
        // The date is written through the same ISO-8601 serializer used for decoding, so both
        // directions agree on the text form.
        output.encodeSerializableElement(
            descriptor,
            2,
            LocalDateIso8601Serializer,
            value.date
        )
        output.encodeStringElement(
            descriptor,
            3,
            value.description
        )
        output.encodeStringElement(
            descriptor,
            4,
            value.participantId
        )
        // This is the same companion array that childSerializers and deserialize read, so slots 5,
        // 6 and 8 agree in both directions.
        val serializers = CreateOrUpdateEntryRequest.serializers
        output.encodeSerializableElement(
            descriptor,
            5,
            serializers[5]!!,
            value.splitMode
        )
        output.encodeSerializableElement(
            descriptor,
            6,
            serializers[6]!!,
            value.type
        )
        // Asks whether the format writes default values. If it does not, a null
        // receiverParticipantId is omitted rather than written as null.
        val receiverParticipantId = output.shouldEncodeElementDefault(
            descriptor,
            7
        )
        val receiverParticipantIdValue = value.receiverParticipantId
        if (receiverParticipantId || receiverParticipantIdValue != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                7,
                String.serializer(),
                receiverParticipantIdValue
            )
        }
        val shares = output.shouldEncodeElementDefault(
            descriptor,
            8
        )
        val sharesValue = value.shares
        // Follows the same rule as receiverParticipantId: a non-null list, even an empty one, is
        // always written.
        if (shares || sharesValue != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                8,
                serializers[8]!!,
                sharesValue
            )
        }
        output.endStructure(descriptor)
    }
}
