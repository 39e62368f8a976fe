/*
 * Converts AddOrUpdateEntryState to and from kotlinx.serialization's structured form as fourteen
 * named elements in a fixed index order. The descriptor lists the elements and marks which are
 * optional. The childSerializers, deserialize and serialize members all follow the same
 * index-to-serializer mapping, which is partly taken from AddOrUpdateEntryState.childSerializers.
 * Decoding records each element it reads as a bit in a mask and hands that mask to the state's
 * constructor together with the values. Encoding skips an optional element when its value equals
 * its default, unless the encoder asks for defaults; some of those defaults are computed from the
 * kitty.
 */
package app.kitty.state

import app.kitty.state.AddOrUpdateEntryViewModelState.AddOrUpdateEntryState
import app.kitty3.ActionError
import app.kitty3.SplitState
import app.kitty3.SplitStateSerializer
import app.model2.Currency2
import app.model2.EntryType
import app.model2.Kitty
import app.model2.KittySerializer
import app.model2.Participant
import app.model2.ParticipantSerializer
import app.model2.SplitModeEqual
import app.model2.SplitModeShares
import app.net.ValidationError
import app.time.Icon
import app.time.serializers.IconSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AddOrUpdateEntryStateSerializer : GeneratedSerializer<AddOrUpdateEntryState> {
    /**
     * The serial name, the element names and their order form the wire format: reordering
     * addElement calls changes which field each index decodes into. The count 14 must match the
     * number of elements added.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.kittysplit.shared.viewmodel.AddOrUpdateEntryViewModelState.AddOrUpdateEntryState",
        this,
        14
    ).apply {
        // The second argument marks an element optional: kitty, currencies, description and date
        // are required, and the other ten may be left out when encoding.
        addElement("kitty", false)
        addElement("currencies", false)
        addElement("description", false)
        addElement("descriptionError", true)
        addElement("date", false)
        addElement("entryType", true)
        addElement("payerParticipant", true)
        addElement("receiverParticipant", true)
        addElement("receiverParticipantSet", true)
        addElement("splitState", true)
        addElement("splitStateDraft", true)
        addElement("isEdit", true)
        addElement("loading", true)
        addElement("error", true)
    }

    /**
     * The array index must equal the descriptor index. Entries 1, 3, 5 and 13 reuse the state's
     * own table, and 3 and 13 are wrapped as nullable because descriptionError and error can hold
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AddOrUpdateEntryState.childSerializers
        return arrayOf(
            KittySerializer,
            childSerializers[1],
            String.serializer(),
            (childSerializers[3] as KSerializer<ValidationError>).nullable,
            IconSerializer,
            childSerializers[5],
            ParticipantSerializer,
            ParticipantSerializer,
            Boolean.serializer(),
            SplitStateSerializer,
            SplitStateSerializer,
            Boolean.serializer(),
            Boolean.serializer(),
            (childSerializers[13] as KSerializer<ActionError>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): AddOrUpdateEntryState {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = AddOrUpdateEntryState.childSerializers
        // Bit i is set once element i has been read. For example, reading only kitty and date
        // gives 1 or 0x10 = 0x11.
        var flag = 0
        var reading = 1
        // Elements that never arrive keep these null or false placeholders; the mask shows the
        // constructor which values were actually decoded.
        var kitty: Kitty? = null
        var currencies: List<Currency2>? = null
        var description: String? = null
        var descriptionError: ValidationError? = null
        var date: Icon? = null
        var entryType: EntryType? = null
        var payerParticipant: Participant? = null
        var receiverParticipant: Participant? = null
        var receiverParticipantSet = false
        var splitState: SplitState? = null
        var splitStateDraft: SplitState? = null
        var isEdit = false
        var loading = false
        var error: ActionError? = null
        // Elements may arrive in any order. An element seen twice is decoded again, and the
        // earlier value is passed as the previous one.
        do {
            // Any index other than 0 to 13 or DECODE_DONE ends decoding with
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = 0
                0 -> {
                    kitty = composite.decodeSerializableElement(descriptor, 0, KittySerializer, kitty)
                    flag = flag or 1
                }
                1 -> {
                    currencies = composite.decodeSerializableElement(
                        descriptor, 1, childSerializers[1] as KSerializer<List<Currency2>>, currencies
                    )
                    flag = flag or 0x2
                }
                2 -> {
                    // Strings are decoded as a primitive, so there is no previous value to merge
                    // with.
                    description = composite.decodeStringElement(descriptor, 2)
                    flag = flag or 0x4
                }
                3 -> {
                    // The nullable variant accepts an explicit null, which is then stored as
                    // descriptionError.
                    descriptionError = composite.decodeNullableSerializableElement(
                        descriptor, 3, childSerializers[3] as KSerializer<ValidationError>, descriptionError
                    )
                    flag = flag or 0x8
                }
                4 -> {
                    date = composite.decodeSerializableElement(descriptor, 4, IconSerializer, date)
                    flag = flag or 0x10
                }
                5 -> {
                    entryType = composite.decodeSerializableElement(
                        descriptor, 5, childSerializers[5] as KSerializer<EntryType>, entryType
                    )
                    flag = flag or 0x20
                }
                6 -> {
                    payerParticipant =
                        composite.decodeSerializableElement(descriptor, 6, ParticipantSerializer, payerParticipant)
                    flag = flag or 0x40
                }
                7 -> {
                    receiverParticipant =
                        composite.decodeSerializableElement(descriptor, 7, ParticipantSerializer, receiverParticipant)
                    flag = flag or 0x80
                }
                8 -> {
                    receiverParticipantSet = composite.decodeBooleanElement(descriptor, 8)
                    // 256 is 0x100, the bit for element 8.
                    flag = flag or 256
                }
                9 -> {
                    splitState = composite.decodeSerializableElement(descriptor, 9, SplitStateSerializer, splitState)
                    flag = flag or 0x200
                }
                10 -> {
                    splitStateDraft =
                        composite.decodeSerializableElement(descriptor, 10, SplitStateSerializer, splitStateDraft)
                    flag = flag or 0x400
                }
                11 -> {
                    isEdit = composite.decodeBooleanElement(descriptor, 11)
                    flag = flag or 0x800
                }
                12 -> {
                    loading = composite.decodeBooleanElement(descriptor, 12)
                    flag = flag or 0x1000
                }
                13 -> {
                    error = composite.decodeNullableSerializableElement(
                        descriptor, 13, childSerializers[13] as KSerializer<ActionError>, error
                    )
                    flag = flag or 0x2000
                }
                else -> throw UnknownFieldException(index)
            }
        } while (reading != 0)
        // The structure must be closed before the object is built, so the decoder can check or
        // consume what follows.
        composite.endStructure(descriptor)
        // The mask comes first so the constructor can tell which of the following arguments were
        // actually read.
        return AddOrUpdateEntryState(
            flag,
            kitty,
            currencies,
            description,
            descriptionError,
            date,
            entryType,
            payerParticipant,
            receiverParticipant,
            receiverParticipantSet,
            splitState,
            splitStateDraft,
            isEdit,
            loading,
            error
        )
    }

    override fun serialize(encoder: Encoder, value: AddOrUpdateEntryState) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = AddOrUpdateEntryState.childSerializers
        // Elements 0, 1, 2 and 4 are always written. Every later element is written only when
        // shouldEncodeElementDefault is true or the value differs from its default.
        composite.encodeSerializableElement(descriptor, 0, KittySerializer, value.kitty)
        composite.encodeSerializableElement(
            descriptor, 1, childSerializers[1] as KSerializer<List<Currency2>>, value.currencies
        )
        composite.encodeStringElement(descriptor, 2, value.description)
        // The default here is ValidationError.None, not null. A null descriptionError therefore
        // differs from the default and is written as an explicit null.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.descriptionError != ValidationError.None) {
            composite.encodeNullableSerializableElement(
                descriptor, 3, childSerializers[3] as KSerializer<ValidationError>, value.descriptionError
            )
        }
        composite.encodeSerializableElement(
            descriptor,
            4,
            IconSerializer,
            value.date
        )
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.entryType != EntryType.Default) {
            composite.encodeSerializableElement(
                descriptor, 5, childSerializers[5] as KSerializer<EntryType>, value.entryType
            )
        }
        // The payer's default is the kitty's defaultParticipant.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.payerParticipant != value.kitty.defaultParticipant) {
            composite.encodeSerializableElement(descriptor, 6, ParticipantSerializer, value.payerParticipant)
        }
        // the default receiver is the first participant other than the kitty's default participant
        if (composite.shouldEncodeElementDefault(descriptor, 7) ||
            value.receiverParticipant != value.kitty.participants.firstOrNull { it != value.kitty.defaultParticipant }
        ) {
            // If every participant equals the default one, firstOrNull gives null. Any receiver
            // then differs from that default and is written.
            composite.encodeSerializableElement(descriptor, 7, ParticipantSerializer, value.receiverParticipant)
        }
        // Booleans default to false, so only true is written unless defaults are forced.
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.receiverParticipantSet) {
            composite.encodeBooleanElement(descriptor, 8, value.receiverParticipantSet)
        }
        // The default split is rebuilt from the kitty's currency and participants. It uses
        // SplitModeShares when the kitty uses shares and SplitModeEqual otherwise.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.splitState != SplitState.fromParticipants(
                value.kitty.currency,
                value.kitty.participants,
                if (value.kitty.usesShares) SplitModeShares else SplitModeEqual
            )
        ) {
            composite.encodeSerializableElement(descriptor, 9, SplitStateSerializer, value.splitState)
        }
        // The draft's default depends on splitState, so both must be decoded for the omitted draft
        // to be reconstructed consistently.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.splitStateDraft != value.splitState.initialized()) {
            composite.encodeSerializableElement(descriptor, 10, SplitStateSerializer, value.splitStateDraft)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.isEdit) {
            composite.encodeBooleanElement(descriptor, 11, value.isEdit)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.loading) {
            composite.encodeBooleanElement(descriptor, 12, value.loading)
        }
        // The error is written only when present or when defaults are forced.
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.error != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 13, childSerializers[13] as KSerializer<ActionError>, value.error
            )
        }
        composite.endStructure(descriptor)
    }
}
