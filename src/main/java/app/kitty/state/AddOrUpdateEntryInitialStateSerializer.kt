/*
 * Hand-written kotlinx serializer for AddOrUpdateEntryViewModelState.Initial that reads and writes
 * three optional fields: isEdit, loading and error. The descriptor's element order fixes the
 * indices 0 to 2 that deserialize and serialize both use, and childSerializers lists the matching
 * serializers in that same order, so all three must change together. The defaults of false, true
 * and null appear both in deserialize and in the skip conditions of serialize, and these must stay
 * in sync.
 */
package app.kitty.state

import app.kitty3.ActionError
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object AddOrUpdateEntryInitialStateSerializer : GeneratedSerializer<AddOrUpdateEntryViewModelState.Initial> {
    /**
     * The serial name is a fixed string that does not follow this class's package.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.kittysplit.shared.viewmodel.AddOrUpdateEntryViewModelState.Initial"
    ) {

        element<Boolean>("isEdit", isOptional = true)
        element<Boolean>("loading", isOptional = true)
        element<ActionError?>("error", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Boolean.serializer(), ActionError.serializer().nullable)

    /**
     * Reads indices until DECODE_DONE, and any index other than 0 to 2 throws
     * UnknownFieldException; for example, an input with only loading=false produces Initial(false,
     * false, null).
     */
    override fun deserialize(decoder: Decoder): AddOrUpdateEntryViewModelState.Initial {
        return decoder.decodeStructure(descriptor) {
            // Fields missing from the input keep their defaults
            var isEdit = false
            var loading = true
            var error: ActionError? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> isEdit = decodeBooleanElement(descriptor, 0)
                    1 -> loading = decodeBooleanElement(descriptor, 1)
                    // The current error is passed as the previous value.
                    2 -> error = decodeNullableSerializableElement(descriptor, 2, ActionError.serializer(), error)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            return@decodeStructure AddOrUpdateEntryViewModelState.Initial(isEdit, loading, error)
        }
    }

    override fun serialize(encoder: Encoder, value: AddOrUpdateEntryViewModelState.Initial) {
        encoder.encodeStructure(descriptor) {
            // Default values are only written when the format asks for them
            if (shouldEncodeElementDefault(descriptor, 0) || value.isEdit) {
                encodeBooleanElement(descriptor, 0, value.isEdit)
            }
            // loading defaults to true, so it is skipped unless it is false; Initial(false, true,
            // null) under a format that omits defaults encodes an empty structure.
            if (shouldEncodeElementDefault(descriptor, 1) || !value.loading) {
                encodeBooleanElement(descriptor, 1, value.loading)
            }
            // error is written only when it is non-null, unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 2) || value.error != null) {
                encodeNullableSerializableElement(descriptor, 2, ActionError.serializer(), value.error)
            }
        }
    }
}
