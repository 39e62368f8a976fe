/*
 * Encodes and decodes SplitState by hand as a nine-element structure under a fixed serial name.
 * Element indexes 0 to 8 tie the descriptor, childSerializers, serialize and deserialize together,
 * so adding or moving an element means changing all four. Optional elements are skipped on write
 * when they equal SplitState's defaults, and restored to those defaults on read when absent.
 * participants, currency and shares are required.
 */
package app.kitty3

import app.model2.Currency2
import app.model2.CurrencySerializer
import app.model2.Participant
import app.model2.ParticipantShare
import app.model2.SplitMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SplitStateSerializer : GeneratedSerializer<SplitState> {

    /**
     * The serial name is a fixed string that does not follow this class's package. It also appears
     * in MissingFieldException messages.
     */
    override val descriptor = buildClassSerialDescriptor("com.kittysplit.shared.service.SplitState") {
        element("participants", ListSerializer(Participant.serializer()).descriptor)
        element("currency", CurrencySerializer.descriptor)
        // Elements 2 to 7 are marked optional because SplitState gives them defaults.
        element("total", String.serializer().descriptor, isOptional = true)
        element("totalDouble", Double.serializer().nullable.descriptor, isOptional = true)
        element("totalTouched", Boolean.serializer().descriptor, isOptional = true)
        element("splitMode", SplitMode.serializer().descriptor, isOptional = true)
        element(
            "totalError",
            ValidationErrorSerializer.nullable.descriptor,
            isOptional = true
        )
        element(
            "selectAllParticipantsError",
            ValidationErrorSerializer.nullable.descriptor,
            isOptional = true
        )
        element("shares", ListSerializer(ParticipantShare.serializer()).descriptor)
    }

    /**
     * Lists the same serializers in the same index order as the descriptor's elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(Participant.serializer()),
        CurrencySerializer,
        String.serializer(),
        Double.serializer().nullable,
        Boolean.serializer(),
        SplitMode.serializer(),
        ValidationErrorSerializer.nullable,
        ValidationErrorSerializer.nullable,
        ListSerializer(ParticipantShare.serializer()),
    )

    override fun serialize(
        encoder: Encoder,
        value: SplitState
    ) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(
            descriptor, 0,
            ListSerializer(Participant.serializer()),
            value.participants
        )
        encodeSerializableElement(descriptor, 1, CurrencySerializer, value.currency)
        // Each optional element is written only when the format asks for defaults or the value
        // differs from SplitState's default. For example, a total of "" is omitted but "12.5" is
        // written.
        if (shouldEncodeElementDefault(descriptor, 2) || value.total != "") {
            encodeStringElement(descriptor, 2, value.total)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.totalDouble != null) {
            encodeNullableSerializableElement(
                descriptor, 3,
                Double.serializer(), value.totalDouble
            )
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.totalTouched) {
            encodeBooleanElement(descriptor, 4, value.totalTouched)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.splitMode != SplitMode.EQUAL) {
            encodeSerializableElement(descriptor, 5, SplitMode.serializer(), value.splitMode)
        }
        // The default here is AmountRequired.INSTANCE, not null, so a null totalError is written
        // explicitly. Omitting it would make decoding restore AmountRequired.
        if (shouldEncodeElementDefault(descriptor, 6) || value.totalError != AmountRequired.INSTANCE) {
            encodeNullableSerializableElement(
                descriptor,
                6,
                ValidationErrorSerializer, value.totalError
            )
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.selectAllParticipantsError != null) {
            encodeNullableSerializableElement(
                descriptor,
                7,
                ValidationErrorSerializer, value.selectAllParticipantsError
            )
        }
        encodeSerializableElement(
            descriptor, 8,
            ListSerializer(ParticipantShare.serializer()), value.shares
        )
    }

    override fun deserialize(
        decoder: Decoder
    ): SplitState = decoder.decodeStructure(descriptor) {
        // Each variable is filled only if its element appears, and defaults are applied after the
        // loop.
        var participants: List<Participant>? = null
        var currency: Currency2? = null
        var total: String? = null
        var totalDouble: Double? = null
        // totalTouched already starts at its default of false, so its absence needs no flag.
        var totalTouched = false
        var splitMode: SplitMode? = null
        var totalError: ValidationError? = null
        // A decoded null differs from an absent element, which takes the default
        var totalErrorDecoded = false
        var selectAllParticipantsError: ValidationError? = null
        var shares: List<ParticipantShare>? = null

        loop@
        while (true) {
            // Elements may arrive in any order until DECODE_DONE. An index outside 0 to 8 throws a
            // SerializationException whose message is that index.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                // The value decoded so far is passed in as the previous value for a repeated
                // element.
                0 -> participants =
                    decodeSerializableElement(
                        descriptor, index,
                        ListSerializer(Participant.serializer()),
                        participants
                    )

                1 -> currency =
                    decodeSerializableElement(
                        descriptor,
                        index,
                        CurrencySerializer,
                        currency
                    )

                2 -> total = decodeStringElement(descriptor, index)
                3 -> totalDouble = decodeNullableSerializableElement(
                    descriptor, index,
                    Double.serializer(), totalDouble
                )

                4 -> totalTouched = decodeBooleanElement(descriptor, index)
                5 -> splitMode =
                    decodeSerializableElement(descriptor, index, SplitMode.serializer(), splitMode)

                6 -> {
                    totalError = decodeNullableSerializableElement(
                        descriptor, index,
                        ValidationErrorSerializer, totalError
                    )
                    // This is set even when the decoded value is null, so {"totalError": null}
                    // gives null while a missing key gives AmountRequired.
                    totalErrorDecoded = true
                }

                7 -> selectAllParticipantsError = decodeNullableSerializableElement(
                    descriptor, index,
                    ValidationErrorSerializer, selectAllParticipantsError
                )

                8 -> shares =
                    decodeSerializableElement(
                        descriptor, index,
                        ListSerializer(ParticipantShare.serializer()), shares
                    )

                else -> throw kotlinx.serialization.SerializationException(index.toString())
            }
        }

        // A missing required element throws MissingFieldException naming the field and the serial
        // name. Missing optional elements fall back to SplitState's defaults; totalDouble and
        // selectAllParticipantsError default to null already.
        SplitState(
            participants = participants ?: throw MissingFieldException("participants", descriptor.serialName),
            currency = currency ?: throw MissingFieldException("currency", descriptor.serialName),
            total = total ?: "",
            totalDouble = totalDouble,
            totalTouched = totalTouched,
            splitMode = splitMode ?: SplitMode.EQUAL,
            totalError = if (totalErrorDecoded) totalError else AmountRequired.INSTANCE,
            selectAllParticipantsError = selectAllParticipantsError,
            shares = shares ?: throw MissingFieldException("shares", descriptor.serialName)
        )
    }
}
