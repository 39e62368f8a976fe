/*
 * Converts Kitty to and from a structure of twenty named elements by hand. It pairs the fixed
 * element indexes in the descriptor with the same indexes in serialize and deserialize. Nested
 * values go through CurrencySerializer, the ISO-8601 Instant serializer and Participant's
 * generated serializer. Elements 0 through 18 are always written and are required when read.
 * Element 19 is written only when it differs from a value derived from the participants' default
 * weights, and when it is absent on read it is rebuilt from that same rule.
 */
package app.model2

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object KittySerializer : KSerializer<Kitty> {
    /**
     * Each element's index is its position in this block, 0 to 19. Both methods address elements
     * by those numbers, so inserting or reordering an element shifts every later index, and both
     * methods and the required mask must change with it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.kittysplit.shared.model.Kitty") {
        element<String>("kittyKey")
        // Nullable elements are declared with nullable type arguments, which matches the nullable
        // encode and decode calls used at indexes 1 and 13.
        element<String?>("kittyKeyReadOnly")
        element<String>("eventName")
        element("homeCurrency", CurrencySerializer.descriptor)
        element<Instant>("updatedAt")
        element("viewingParticipant", Participant.serializer().descriptor)
        element<Double>("viewingParticipantBalance")
        element<Double>("viewingParticipantCost")
        element<Double>("viewingParticipantPaid")
        element<Double>("viewingParticipantReceived")
        element("participants", kotlinx.serialization.builtins.ListSerializer(Participant.serializer()).descriptor)
        element<Boolean>("readOnly")
        element<Boolean>("upgraded")
        element<Participant?>("upgradingParticipant")
        element<Int>("currentTierMaxParticipants")
        element<Int>("ksMaxParticipants")
        element<Boolean>("needsUpgradeExceedsMaxParticipants")
        element<Boolean>("needsUpgradeUsesDefaultWeights")
        element<Boolean>("upgradePending")
        // Marked optional so input may omit it; the encoder skips it when it equals the derived
        // value, and deserialize then supplies that value.
        element<Boolean>("usesDefaultWeights", isOptional = true)
    }

    /**
     * The opt-in covers shouldEncodeElementDefault, which is used for element 19.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: Kitty) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.kittyKey)
            // kittyKeyReadOnly may be null, so it goes through the nullable encoder instead of
            // encodeStringElement.
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.kittyKeyReadOnly)
            encodeStringElement(descriptor, 2, value.eventName)
            encodeSerializableElement(descriptor, 3, CurrencySerializer, value.homeCurrency)
            encodeSerializableElement(descriptor, 4, InstantIso8601Serializer, value.updatedAt)
            encodeSerializableElement(descriptor, 5, Participant.serializer(), value.viewingParticipant)
            encodeDoubleElement(descriptor, 6, value.viewingParticipantBalance)
            encodeDoubleElement(descriptor, 7, value.viewingParticipantCost)
            encodeDoubleElement(descriptor, 8, value.viewingParticipantPaid)
            encodeDoubleElement(descriptor, 9, value.viewingParticipantReceived)
            encodeSerializableElement(descriptor, 10, kotlinx.serialization.builtins.ListSerializer(Participant.serializer()), value.participants)
            encodeBooleanElement(descriptor, 11, value.readOnly)
            encodeBooleanElement(descriptor, 12, value.upgraded)
            encodeNullableSerializableElement(descriptor, 13, Participant.serializer(), value.upgradingParticipant)
            encodeIntElement(descriptor, 14, value.currentTierMaxParticipants)
            encodeIntElement(descriptor, 15, value.ksMaxParticipants)
            encodeBooleanElement(descriptor, 16, value.needsUpgradeExceedsMaxParticipants)
            encodeBooleanElement(descriptor, 17, value.needsUpgradeUsesDefaultWeights)
            encodeBooleanElement(descriptor, 18, value.upgradePending)
            // This is written only if the format asks for defaults or the value differs from
            // whether any participant has a defaultWeight other than 1.0. For weights 1.0 and 2.0
            // the derived value is true, so a hasCustomWeights of true is left out and false is
            // written.
            if (shouldEncodeElementDefault(descriptor, 19) || value.hasCustomWeights != value.participants.any { it.defaultWeight != 1.0 }) {
                encodeBooleanElement(descriptor, 19, value.hasCustomWeights)
            }
        }
    }

    /**
     * The opt-ins cover the experimental nullable element decoding and the internal
     * throwMissingFieldException.
     */
    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Kitty {
        // The structure is opened by hand, so endStructure below must be reached once the loop
        // sees DECODE_DONE.
        val composite = decoder.beginStructure(descriptor)

        // Bit n set means element n was read. Bits 0 to 18 form the required mask 0x7FFFF, and bit
        // 19 marks the optional element.
        var seen = 0
        // The start values of primitive fields never reach Kitty unread, because the required-mask
        // check rejects input that lacks any of them.
        var kittyKey = ""
        var kittyKeyReadOnly: String? = null
        var eventName = ""
        // Object fields start null and are asserted non-null at the end; the mask check makes
        // those assertions hold.
        var homeCurrency: Currency? = null
        var updatedAt: Instant? = null
        var viewingParticipant: Participant? = null
        var viewingParticipantBalance = 0.0
        var viewingParticipantCost = 0.0
        var viewingParticipantPaid = 0.0
        var viewingParticipantReceived = 0.0
        var participants: List<Participant>? = null
        var readOnly = false
        var upgraded = false
        var upgradingParticipant: Participant? = null
        var currentTierMaxParticipants = 0
        var ksMaxParticipants = 0
        var needsUpgradeExceedsMaxParticipants = false
        var needsUpgradeUsesDefaultWeights = false
        var upgradePending = false
        var usesDefaultWeights = false

        loop@ while (true) {
            // Formats may return indexes in any order. A repeated index overwrites the earlier
            // value and sets the same bit again.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> kittyKey = composite.decodeStringElement(descriptor, 0)
                1 -> kittyKeyReadOnly = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), kittyKeyReadOnly)
                2 -> eventName = composite.decodeStringElement(descriptor, 2)
                3 -> homeCurrency = composite.decodeSerializableElement(descriptor, 3, CurrencySerializer, homeCurrency)
                4 -> updatedAt = composite.decodeSerializableElement(descriptor, 4, InstantIso8601Serializer, updatedAt)
                5 -> viewingParticipant = composite.decodeSerializableElement(descriptor, 5, Participant.serializer(), viewingParticipant)
                6 -> viewingParticipantBalance = composite.decodeDoubleElement(descriptor, 6)
                7 -> viewingParticipantCost = composite.decodeDoubleElement(descriptor, 7)
                8 -> viewingParticipantPaid = composite.decodeDoubleElement(descriptor, 8)
                9 -> viewingParticipantReceived = composite.decodeDoubleElement(descriptor, 9)
                10 -> participants = composite.decodeSerializableElement(descriptor, 10, kotlinx.serialization.builtins.ListSerializer(Participant.serializer()), participants)
                11 -> readOnly = composite.decodeBooleanElement(descriptor, 11)
                12 -> upgraded = composite.decodeBooleanElement(descriptor, 12)
                13 -> upgradingParticipant = composite.decodeNullableSerializableElement(descriptor, 13, Participant.serializer(), upgradingParticipant)
                14 -> currentTierMaxParticipants = composite.decodeIntElement(descriptor, 14)
                15 -> ksMaxParticipants = composite.decodeIntElement(descriptor, 15)
                16 -> needsUpgradeExceedsMaxParticipants = composite.decodeBooleanElement(descriptor, 16)
                17 -> needsUpgradeUsesDefaultWeights = composite.decodeBooleanElement(descriptor, 17)
                18 -> upgradePending = composite.decodeBooleanElement(descriptor, 18)
                // A value read here skips the derived default below, even if it disagrees with the
                // participants.
                19 -> usesDefaultWeights = composite.decodeBooleanElement(descriptor, 19)
                // The loop exits before the bit update, so the negative DECODE_DONE value is never
                // shifted into the mask; unknown indexes throw before reaching it as well.
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            // Bit per decoded element, used to report missing required ones
            seen = seen or (1 shl index)
        }
        // The structure is closed before validation, so a missing-field error is raised only after
        // the whole input was consumed.
        composite.endStructure(descriptor)
        // Elements 0..18 are required
        if ((seen and 0x7FFFF) != 0x7FFFF) {
            // For example, input lacking only updatedAt has bit 4 clear, so the masks differ and
            // the error reports that element through the descriptor.
            throwMissingFieldException(seen, 0x7FFFF, descriptor)
        }
        // Absent optional element: same default the encoder leaves out
        if ((seen and (1 shl 19)) == 0) {
            // participants is non-null here because bit 10 passed the required check. This is the
            // encoder's comparison rule, so an omitted element comes back as the value it matched;
            // all weights of 1.0 give false.
            usesDefaultWeights = participants!!.any { it.defaultWeight != 1.0 }
        }
        // The arguments are positional in descriptor order; the last one takes the element that
        // serialize fills from hasCustomWeights.
        return Kitty(
            kittyKey, kittyKeyReadOnly, eventName, homeCurrency!!, updatedAt!!,
            viewingParticipant!!, viewingParticipantBalance, viewingParticipantCost,
            viewingParticipantPaid, viewingParticipantReceived, participants!!,
            readOnly, upgraded, upgradingParticipant, currentTierMaxParticipants,
            ksMaxParticipants, needsUpgradeExceedsMaxParticipants,
            needsUpgradeUsesDefaultWeights, upgradePending, usesDefaultWeights,
        )
    }
}
