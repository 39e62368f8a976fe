/*
 * Converts CreateKittyRequestCreator to and from kotlinx.serialization formats through four
 * indexed elements: locale, name, defaultWeight and email. The element order set up in init fixes
 * the indexes that childSerializers, deserialize and serialize all use, so these parts must change
 * together. Deserialization accepts elements in whatever order the input gives and records each
 * one in a bitmask. It rejects input that lacks locale or name. Serialization always writes locale
 * and name, and writes the two nullable elements only when they are set or when the format asks
 * for defaults.
 */
package app.model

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
object CreateKittyRequestCreatorSerializer :
    GeneratedSerializer<CreateKittyRequestCreator> {
    override val descriptor: SerialDescriptor

    init {
        // Passing this serializer lets the descriptor reach childSerializers for its element
        // descriptors. The count of 4 must equal the number of addElement calls below.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.kittysplit.shared.client.model.CreateKittyRequestCreator",
            this,
            4
        )
        serialDescriptor.addElement(
            "locale",
            false
        )
        serialDescriptor.addElement(
            "name",
            false
        )
        // Marked optional, so input may omit it; deserialize then keeps the null default.
        serialDescriptor.addElement(
            "defaultWeight",
            true
        )
        serialDescriptor.addElement(
            "email",
            true
        )
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element in descriptor order. defaultWeight and email are wrapped
     * as nullable to match their property types.
     */
    public override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CreateKittyRequestCreator.serializers[0]!!,
            String.serializer(),
            Double.serializer().nullable,
            String.serializer().nullable
        )

    public override fun deserialize(decoder: Decoder): CreateKittyRequestCreator {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = CreateKittyRequestCreator.serializers
        var locale: Locale? = null
        var name: String? = null
        var defaultWeight: Double? = null
        var email: String? = null
        // The loop runs until decodeElementIndex returns -1, the library's signal that the
        // structure has no more elements.
        var decoding = 1
        // Bit i is set when element i is read. Setting a bit twice is harmless, so a repeated key
        // does not trip the required-field check.
        var seen = 0
        while (decoding != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    // The value read so far is passed as the previous value, which the decoder may
                    // use if the element appears again.
                    locale = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0]!!,
                        locale
                    ) as Locale?
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(
                        descriptor,
                        1
                    )
                    seen = seen or 2
                }
                2 -> {
                    defaultWeight = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Double.serializer(),
                        defaultWeight
                    ) as Double?
                    seen = seen or 4
                }
                3 -> {
                    email = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        email
                    ) as String?
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // locale and name are required; defaultWeight and email are optional
        if (3 != (seen and 3)) {
            // Example: input with only locale and email gives seen = 1 or 8 = 9. Since 9 and 3 is
            // 1, not 3, this throws and reports the missing name element.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The non-null assertions hold because the mask check above proves both required elements
        // were read.
        return CreateKittyRequestCreator(
            locale!!,
            name!!,
            defaultWeight,
            email
        )
    }

    public override fun serialize(
        encoder: Encoder,
        value: CreateKittyRequestCreator
    ) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor,
            0,
            CreateKittyRequestCreator.serializers[0]!!,
            value.locale
        )
        output.encodeStringElement(
            descriptor,
            1,
            value.name
        )
        // True when the format is configured to write default values. Otherwise a null
        // defaultWeight is left out of the output, while a non-null one is always written.
        var defaultWeight: Boolean = output.shouldEncodeElementDefault(
            descriptor,
            2
        )
        val defaultWeightValue = value.defaultWeight
        if (defaultWeight || defaultWeightValue != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                2,
                Double.serializer(),
                defaultWeightValue
            )
        }
        val email = output.shouldEncodeElementDefault(
            descriptor,
            3
        )
        val emailValue = value.email
        if (email || emailValue != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                emailValue
            )
        }
        output.endStructure(descriptor)
    }
}
