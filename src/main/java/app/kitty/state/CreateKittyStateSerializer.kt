/*
 * Converts CreateKittyState to and from a kotlinx.serialization structure of 15 indexed elements.
 * The descriptor fixes each element's name and position, and childSerializers supplies one
 * serializer per position. deserialize reads elements in whatever order the input gives and
 * records each one read in a bit mask. serialize writes each element unless it equals its default
 * and the format does not ask for defaults. Both directions look up nested serializers in
 * CreateKittyState.childSerializers by the same index, so an element's index, descriptor entry,
 * table slot and mask bit must stay aligned.
 */
package app.kitty.state

import app.model2.Currency2
import app.model2.CurrencySerializer
import app.net.CreatorNameMissing
import app.net.EventNameMissing
import app.net.ValidationError
import app.kitty3.ActionError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CreateKittyStateSerializer : GeneratedSerializer<CreateKittyState> {
    /**
     * The string is the serial name that formats see for this type, and 15 is the element count,
     * which must equal the number of addElement calls. The second argument of addElement marks the
     * element as optional, meaning it may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.kittysplit.shared.viewmodel.CreateKittyViewModelState.CreateKittyState", this, 15).apply {
            addElement("eventName", true)
            addElement("eventNameError", true)
            addElement("creatorName", true)
            addElement("creatorNameError", true)
            addElement("creatorEmail", true)
            addElement("creatorEmailError", true)
            addElement("participantName", true)
            addElement("participantNameError", true)
            addElement("screenError", true)
            addElement("showErrors", true)
            addElement("participants", true)
            // homeCurrency and currencies are the only elements added as required (false), and
            // serialize writes both of them unconditionally.
            addElement("homeCurrency", false)
            addElement("currencies", false)
            addElement("loading", true)
            addElement("error", true)
        }

    /**
     * Returns one serializer per element, in descriptor order. Strings and booleans use the
     * built-in serializers. Slots 1, 3, 5, 7, 8 and 14 are wrapped with nullable because those
     * fields may hold null. Slot 11 uses CurrencySerializer directly instead of the shared table.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = CreateKittyState.childSerializers
        return arrayOf(
            StringSerializer,
            (serializers)[1].nullable,
            StringSerializer,
            (serializers)[3].nullable,
            StringSerializer,
            (serializers)[5].nullable,
            StringSerializer,
            (serializers)[7].nullable,
            (serializers)[8].nullable,
            BooleanSerializer,
            (serializers)[10],
            CurrencySerializer,
            (serializers)[12],
            BooleanSerializer,
            (serializers)[14].nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CreateKittyState {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        val serializers = CreateKittyState.childSerializers
        // These locals start as null or false placeholders. Each one holds a decoded value only
        // where its bit in bitMask is set.
        var eventName: String? = null
        var eventNameError: ValidationError? = null
        var creatorName: String? = null
        var creatorNameError: ValidationError? = null
        var creatorEmail: String? = null
        var creatorEmailError: ValidationError? = null
        var participantName: String? = null
        var participantNameError: ValidationError? = null
        var screenError: ValidationError? = null
        var showErrors = false
        var participants: List<String>? = null
        var homeCurrency: Currency2? = null
        var currencies: List<Currency2>? = null
        var loading = false
        var error: ActionError? = null
        // Bit i is set once element i has been read. For example, an input with only eventName and
        // loading gives 1 or 8192 = 8193. The mask goes to the constructor so it can tell fields
        // that were present from fields that were absent.
        var bitMask = 0
        var done = false
        while (!done) {
            // decodeElementIndex returns the index of the next element in input order. It returns
            // -1 when the structure has no more elements, which ends the loop. Any index outside
            // 0..14 throws UnknownFieldException.
            when (val decodeElementIndex2 = beginStructure.decodeElementIndex(serialDescriptor)) {
                -1 -> done = true
                0 -> {
                    eventName = beginStructure.decodeStringElement(serialDescriptor, 0)
                    bitMask = bitMask or (1)
                }
                1 -> {
                    // The nullable decode accepts an explicit null. The current value is passed in
                    // as the previous value in case the element appears again.
                    eventNameError = (beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (serializers)[1], eventNameError) as ValidationError?)
                    bitMask = bitMask or (2)
                }
                2 -> {
                    creatorName = beginStructure.decodeStringElement(serialDescriptor, 2)
                    bitMask = bitMask or (4)
                }
                3 -> {
                    creatorNameError = (beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (serializers)[3], creatorNameError) as ValidationError?)
                    bitMask = bitMask or (8)
                }
                4 -> {
                    creatorEmail = beginStructure.decodeStringElement(serialDescriptor, 4)
                    bitMask = bitMask or (16)
                }
                5 -> {
                    creatorEmailError = (beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (serializers)[5], creatorEmailError) as ValidationError?)
                    bitMask = bitMask or (32)
                }
                6 -> {
                    participantName = beginStructure.decodeStringElement(serialDescriptor, 6)
                    bitMask = bitMask or (64)
                }
                7 -> {
                    participantNameError = (beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, (serializers)[7], participantNameError) as ValidationError?)
                    bitMask = bitMask or (128)
                }
                8 -> {
                    screenError = (beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, (serializers)[8], screenError) as ValidationError?)
                    bitMask = bitMask or (256)
                }
                9 -> {
                    showErrors = beginStructure.decodeBooleanElement(serialDescriptor, 9)
                    bitMask = bitMask or (512)
                }
                10 -> {
                    // The list serializer comes from the shared table at slot 10, and its result
                    // is cast back to List<String>. Slot 12 is handled the same way for
                    // currencies.
                    participants = beginStructure.decodeSerializableElement(serialDescriptor, 10, (serializers)[10], participants) as List<String>?
                    bitMask = bitMask or (1024)
                }
                11 -> {
                    homeCurrency = beginStructure.decodeSerializableElement(serialDescriptor, 11, CurrencySerializer, homeCurrency)
                    bitMask = bitMask or (2048)
                }
                12 -> {
                    currencies = beginStructure.decodeSerializableElement(serialDescriptor, 12, (serializers)[12], currencies) as List<Currency2>?
                    bitMask = bitMask or (4096)
                }
                13 -> {
                    loading = beginStructure.decodeBooleanElement(serialDescriptor, 13)
                    bitMask = bitMask or (8192)
                }
                14 -> {
                    error = (beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, (serializers)[14], error) as ActionError?)
                    bitMask = bitMask or (16384)
                }
                else -> throw UnknownFieldException(decodeElementIndex2)
            }
        }
        // endStructure must run after the loop has finished and before the object is built, so the
        // decoder can close the structure.
        beginStructure.endStructure(serialDescriptor)
        // bitMask goes first, followed by the fields in element order.
        return CreateKittyState(bitMask, eventName, eventNameError, creatorName, creatorNameError, creatorEmail, creatorEmailError, participantName, participantNameError, screenError, showErrors, participants, homeCurrency, currencies, loading, error)
    }

    /**
     * Writes the elements in index order. Each optional element is checked against its default
     * before it is written.
     */
    override fun serialize(encoder: Encoder, value: CreateKittyState) {
        val serialDescriptor = descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        val serializers = CreateKittyState.childSerializers
        // An element is skipped when it equals its default, unless the format asks for defaults.
        // The defaults checked here are "" for the text fields, false for the flags, an empty list
        // for participants, and null for most error fields. For example, a state whose eventName
        // is "" writes no element 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || (value.eventName != "")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, value.eventName)
        }
        // Here the default is EventNameMissing, not null. A null error therefore differs from the
        // default and is written out as an explicit null. Element 3 uses CreatorNameMissing in the
        // same way.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || (value.eventNameError != EventNameMissing)) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (serializers)[1], value.eventNameError)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || (value.creatorName != "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, value.creatorName)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || (value.creatorNameError != CreatorNameMissing)) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (serializers)[3], value.creatorNameError)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || (value.creatorEmail != "")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, value.creatorEmail)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || (value.creatorEmailError != null)) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (serializers)[5], value.creatorEmailError)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || (value.participantName != "")) {
            beginStructure.encodeStringElement(serialDescriptor, 6, value.participantName)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || (value.participantNameError != null)) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, (serializers)[7], value.participantNameError)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || (value.screenError != null)) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, (serializers)[8], value.screenError)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || (value.showErrors)) {
            beginStructure.encodeBooleanElement(serialDescriptor, 9, value.showErrors)
        }
        // The check uses list equality, so any empty list counts as the default and is omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || (value.participants != emptyList())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 10, (serializers)[10], value.participants)
        }
        // No default check is done for elements 11 and 12. This matches their required marking in
        // the descriptor.
        beginStructure.encodeSerializableElement(serialDescriptor, 11, CurrencySerializer, value.homeCurrency)
        beginStructure.encodeSerializableElement(serialDescriptor, 12, (serializers)[12], value.currencies)
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || (value.loading)) {
            beginStructure.encodeBooleanElement(serialDescriptor, 13, value.loading)
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || (value.error != null)) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, (serializers)[14], value.error)
        }
        // endStructure closes the structure that was opened by beginStructure.
        beginStructure.endStructure(serialDescriptor)
    }
}
