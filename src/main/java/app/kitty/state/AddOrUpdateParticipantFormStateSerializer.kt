/*
 * Converts AddOrUpdateParticipantFormState to and from any kotlinx.serialization format by hand,
 * following the pattern the serialization plugin generates. The descriptor fixes nine element
 * names and their index order, and childSerializers, deserialize and serialize all address
 * elements by those same indices. The three nullable error elements take their serializers from
 * AddOrUpdateParticipantFormState.serializers at indices 2, 4 and 8. Decoding records each element
 * it reads as one bit in a mask, checks the required bits, and fills absent optional elements with
 * defaults; encoding omits those same defaults, so both directions must agree on every default
 * value.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty
import app.net.BlankName
import app.net.ValidationError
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AddOrUpdateParticipantFormStateSerializer : GeneratedSerializer<AddOrUpdateParticipantFormState> {
    /**
     * Element i here is element i in every member below, so reordering or inserting an element
     * shifts every index and every mask bit. Formats that record a type's serial name will compare
     * it against this string.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.kittysplit.shared.viewmodel.AddOrUpdateParticipantViewModelState.AddOrUpdateParticipantFormState",
        this,
        9
    ).apply {
        // Only isUpdate and kitty are non-optional, which matches the 0x41 mask checked after
        // decoding. Every optional element needs a default in deserialize and a matching skip test
        // in serialize.
        addElement("isUpdate", isOptional = false)
        addElement("name", isOptional = true)
        addElement("nameError", isOptional = true)
        addElement("defaultWeight", isOptional = true)
        addElement("defaultWeightError", isOptional = true)
        addElement("showErrors", isOptional = true)
        addElement("kitty", isOptional = false)
        addElement("loading", isOptional = true)
        addElement("error", isOptional = true)
    }

    /**
     * The descriptor is built with this serializer and takes its element descriptors from this
     * array, so entries must follow the element order above. The three error serializers are
     * wrapped in nullable because those properties accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer(),
        (AddOrUpdateParticipantFormState.serializers[2] as KSerializer<ValidationError>).nullable,
        String.serializer(),
        (AddOrUpdateParticipantFormState.serializers[4] as KSerializer<ValidationError>).nullable,
        Boolean.serializer(),
        Kitty.serializer(),
        Boolean.serializer(),
        (AddOrUpdateParticipantFormState.serializers[8] as KSerializer<ActionError>).nullable,
    )

    /**
     * Elements arrive in whatever order the decoder reports them, so each property starts as null.
     * seen gets bit i once element i is read: isUpdate is 0x1, kitty is 0x40 and error is 0x100.
     */
    override fun deserialize(decoder: Decoder): AddOrUpdateParticipantFormState {
        var isUpdate: Boolean? = null
        var name: String? = null
        var nameError: ValidationError? = null
        var defaultWeight: String? = null
        var defaultWeightError: ValidationError? = null
        var showErrors: Boolean? = null
        var kitty: Kitty? = null
        var loading: Boolean? = null
        var error: ActionError? = null
        var seen = 0

        val compositeDecoder = decoder.beginStructure(descriptor)
        do {
            // Any index other than DECODE_DONE that lies outside 0..8 cannot belong to this
            // descriptor and is rejected with UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    isUpdate = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    // The value read so far is passed in as previousValue. An explicit null in the
                    // input still sets bit 0x4, which lets the constructor call keep that null
                    // instead of substituting BlankName.
                    nameError = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        AddOrUpdateParticipantFormState.serializers[2] as KSerializer<ValidationError>,
                        nameError
                    )
                    seen = seen or 0x4
                }
                3 -> {
                    defaultWeight = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    defaultWeightError = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        AddOrUpdateParticipantFormState.serializers[4] as KSerializer<ValidationError>,
                        defaultWeightError
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    showErrors = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    kitty = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        Kitty.serializer(),
                        kitty
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    loading = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    error = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        AddOrUpdateParticipantFormState.serializers[8] as KSerializer<ActionError>,
                        error
                    )
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        // endStructure is called before the required-field check, so the structure is closed
        // before any MissingFieldException is thrown.
        compositeDecoder.endStructure(descriptor)

        // isUpdate and kitty are required
        if ((seen and 0x41) != 0x41) {
            // Example: input holding only kitty gives seen = 0x40, and 0x40 and 0x41 is 0x40
            // rather than 0x41, so the library throws MissingFieldException naming isUpdate.
            throwMissingFieldException(seen, 0x41, descriptor)
        }

        // The !! on isUpdate and kitty cannot fail after the mask check. Absent elements fall back
        // to name "", defaultWeight "1", showErrors and loading false, and null errors, and these
        // must equal what serialize treats as defaults.
        return AddOrUpdateParticipantFormState(
            isUpdate = isUpdate!!,
            name = name ?: "",
            // an absent nameError takes its default, an explicit null stays null
            nameError = if ((seen and 0x4) == 0) BlankName else nameError,
            defaultWeight = defaultWeight ?: "1",
            defaultWeightError = defaultWeightError,
            showErrors = showErrors ?: false,
            kitty = kitty!!,
            loading = loading ?: false,
            error = error,
        )
    }

    /**
     * Required elements are always written. Each optional element is skipped when it equals its
     * default, unless shouldEncodeElementDefault reports that the format wants defaults, as Json
     * does with encodeDefaults enabled.
     */
    override fun serialize(encoder: Encoder, value: AddOrUpdateParticipantFormState) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeBooleanElement(descriptor, 0, value.isUpdate)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        }
        // The default here is BlankName, not null, so a null nameError differs from the default
        // and is written as an explicit null, which deserialize preserves. A BlankName value is
        // omitted and comes back on decode.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.nameError != BlankName) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                2,
                AddOrUpdateParticipantFormState.serializers[2] as KSerializer<ValidationError>,
                value.nameError
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.defaultWeight != "1") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.defaultWeight)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.defaultWeightError != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                AddOrUpdateParticipantFormState.serializers[4] as KSerializer<ValidationError>,
                value.defaultWeightError
            )
        }
        // Boolean elements default to false, so the value itself is the test: true is written and
        // false is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.showErrors) {
            compositeEncoder.encodeBooleanElement(descriptor, 5, value.showErrors)
        }
        compositeEncoder.encodeSerializableElement(descriptor, 6, Kitty.serializer(), value.kitty)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.loading) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, value.loading)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.error != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                8,
                AddOrUpdateParticipantFormState.serializers[8] as KSerializer<ActionError>,
                value.error
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
