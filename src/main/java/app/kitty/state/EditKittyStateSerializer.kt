/*
 * Converts EditKittyState to and from kotlinx.serialization formats by hand, following the same
 * pattern the serialization plugin generates. Its eleven-element descriptor defines the names and
 * index order that childSerializers, deserialize and serialize all rely on. The list,
 * validation-error and action-error serializers come from EditKittyState.serializers at indices 2,
 * 5 and 10. Decoding tracks the elements that arrived in a bitmask, requires the first five and
 * fills the rest from defaults; encoding omits those same defaults unless the format asks for
 * them.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Currency2
import app.model2.Kitty
import app.model2.Overview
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
object EditKittyStateSerializer : GeneratedSerializer<EditKittyState> {
    /**
     * Positions here define the element indices and mask bits used below, so an element must not
     * move unless all three other members change with it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.kittysplit.shared.viewmodel.EditKittyViewModelState.EditKittyState",
        this,
        11
    ).apply {
        // Elements 0 through 4 are non-optional because EditKittyState gives those five parameters
        // no default. Their bits form the 0x1f mask checked after decoding.
        addElement("kitty", isOptional = false)
        addElement("overview", isOptional = false)
        addElement("currencies", isOptional = false)
        addElement("currency", isOptional = false)
        addElement("eventName", isOptional = false)
        addElement("eventNameError", isOptional = true)
        addElement("showDeleteKittyReferenceDialog", isOptional = true)
        addElement("showDeleteKittyDialog", isOptional = true)
        addElement("showErrors", isOptional = true)
        addElement("loading", isOptional = true)
        addElement("error", isOptional = true)
    }

    /**
     * Entries follow descriptor order, and the descriptor takes its element descriptors from this
     * array. Index 2 uses !! because EditKittyState.serializers holds a list serializer there.
     * Indices 5 and 10 are wrapped in nullable because eventNameError and error accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Kitty.serializer(),
        Overview.serializer(),
        EditKittyState.serializers[2]!!,
        Currency2.serializer(),
        String.serializer(),
        (EditKittyState.serializers[5] as KSerializer<ValidationError>).nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        (EditKittyState.serializers[10] as KSerializer<ActionError>).nullable,
    )

    /**
     * Each property starts as null, and seen records element i as bit 1 shl i. For example,
     * loading sets 0x200 and error sets 0x400, whatever order the format supplies elements in.
     */
    override fun deserialize(decoder: Decoder): EditKittyState {
        var kitty: Kitty? = null
        var overview: Overview? = null
        var currencies: List<Currency2>? = null
        var currency: Currency2? = null
        var eventName: String? = null
        var eventNameError: ValidationError? = null
        var showDeleteKittyReferenceDialog: Boolean? = null
        var showDeleteKittyDialog: Boolean? = null
        var showErrors: Boolean? = null
        var loading: Boolean? = null
        var error: ActionError? = null
        var seen = 0

        val compositeDecoder = decoder.beginStructure(descriptor)
        do {
            // DECODE_DONE ends the loop, and any index outside 0..10 is rejected with
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    kitty = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        Kitty.serializer(),
                        kitty
                    )
                    seen = seen or 0x1
                }
                1 -> {
                    overview = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        Overview.serializer(),
                        overview
                    )
                    seen = seen or 0x2
                }
                2 -> {
                    // This unchecked cast holds only while EditKittyState.serializers[2] stays a
                    // List<Currency2> serializer. The list decoded so far is passed in as
                    // previousValue.
                    currencies = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        EditKittyState.serializers[2] as KSerializer<List<Currency2>>,
                        currencies
                    )
                    seen = seen or 0x4
                }
                3 -> {
                    currency = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        index,
                        Currency2.serializer(),
                        currency
                    )
                    seen = seen or 0x8
                }
                4 -> {
                    eventName = compositeDecoder.decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    // An explicit null and an absent element both end up as null, because the
                    // property's default is also null.
                    eventNameError = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        EditKittyState.serializers[5] as KSerializer<ValidationError>,
                        eventNameError
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    showDeleteKittyReferenceDialog = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    showDeleteKittyDialog = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    showErrors = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x100
                }
                9 -> {
                    loading = compositeDecoder.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x200
                }
                10 -> {
                    error = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        EditKittyState.serializers[10] as KSerializer<ActionError>,
                        error
                    )
                    seen = seen or 0x400
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)
        // endStructure runs before the required-field check, so the structure is closed before any
        // MissingFieldException is thrown.
        compositeDecoder.endStructure(descriptor)

        // kitty, overview, currencies, currency and eventName are required
        if ((seen and 0x1f) != 0x1f) {
            // Example: input that has kitty, overview, currency and eventName but lacks currencies
            // gives seen = 0x1b. Since 0x1b and 0x1f is 0x1b, the library throws
            // MissingFieldException listing currencies.
            throwMissingFieldException(seen, 0x1f, descriptor)
        }

        // None of the five !! can fail after the mask check. The Boolean flags fall back to false
        // and both error fields stay null, which matches what serialize skips.
        return EditKittyState(
            kitty = kitty!!,
            overview = overview!!,
            currencies = currencies!!,
            currency = currency!!,
            eventName = eventName!!,
            eventNameError = eventNameError,
            showDeleteKittyReferenceDialog = showDeleteKittyReferenceDialog ?: false,
            showDeleteKittyDialog = showDeleteKittyDialog ?: false,
            showErrors = showErrors ?: false,
            loading = loading ?: false,
            error = error,
        )
    }

    /**
     * Elements 0 to 4 are written unconditionally. Each later element is written only when it
     * differs from its default or shouldEncodeElementDefault returns true for the format.
     */
    override fun serialize(encoder: Encoder, value: EditKittyState) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, Kitty.serializer(), value.kitty)
        compositeEncoder.encodeSerializableElement(descriptor, 1, Overview.serializer(), value.overview)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            2,
            EditKittyState.serializers[2] as KSerializer<List<Currency2>>,
            value.currencies
        )
        compositeEncoder.encodeSerializableElement(descriptor, 3, Currency2.serializer(), value.currency)
        compositeEncoder.encodeStringElement(descriptor, 4, value.eventName)
        // Leaving out a null eventNameError loses nothing, because deserialize turns an absent
        // element back into null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.eventNameError != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                EditKittyState.serializers[5] as KSerializer<ValidationError>,
                value.eventNameError
            )
        }
        // The dialog and status flags default to false, so their own value decides: true is
        // written, and false is omitted unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.showDeleteKittyReferenceDialog) {
            compositeEncoder.encodeBooleanElement(descriptor, 6, value.showDeleteKittyReferenceDialog)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.showDeleteKittyDialog) {
            compositeEncoder.encodeBooleanElement(descriptor, 7, value.showDeleteKittyDialog)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.showErrors) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, value.showErrors)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.loading) {
            compositeEncoder.encodeBooleanElement(descriptor, 9, value.loading)
        }
        // A non-null error is always written, using the ActionError serializer at index 10.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.error != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                10,
                EditKittyState.serializers[10] as KSerializer<ActionError>,
                value.error
            )
        }
        compositeEncoder.endStructure(descriptor)
    }
}
