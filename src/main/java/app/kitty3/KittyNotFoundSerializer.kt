/*
 * Converts KittyNotFound to and from kotlinx.serialization formats by hand, in the same shape the
 * serialization plugin generates. A descriptor with one element describes the boolean
 * dbHasReference. serialize writes that boolean inside a structure, and deserialize walks the
 * structure's element indices to rebuild the value. A missing field comes back as false.
 */
package app.kitty3

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object KittyNotFoundSerializer :
    GeneratedSerializer<KittyNotFound>, V5.a_2<KittyNotFound> {
    /**
     * The serial name is fixed text, so encoded data carries that name no matter what this object
     * is called in Kotlin. The element count of 1 must match the single addElement call below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.kittysplit.shared.service.KittysplitError.KittyNotFound",
            this,
            1
        ).apply {
            // The second argument marks the element optional, so formats accept input that lacks
            // this key, and deserialize then keeps its false default.
            addElement("dbHasReference", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer())

    override fun serialize(
        encoder: Encoder,
        value: KittyNotFound
    ) {
        encoder.beginStructure(
            descriptor
        )
            .run {
                // The field is written when the format asks for defaults or when the value is
                // true. Otherwise a false value is left out, so KittyNotFound(false) may encode as
                // an empty object, which decodes back to false.
                if (
                    shouldEncodeElementDefault(
                        descriptor,
                        0
                    ) ||
                    value.dbHasReference
                )
                    encodeBooleanElement(
                        descriptor,
                        0,
                        value.dbHasReference
                    )

                endStructure(
                    descriptor
                )
            }
    }

    override fun deserialize(
        decoder: Decoder
    ): KittyNotFound {
        val descriptor =
            this.descriptor
        val composite =
            decoder.beginStructure(
                descriptor
            )

        // Stays false unless index 0 appears in the input.
        var dbHasReference =
            false

        // decodeElementIndex returns -1 once the structure is exhausted, and 0 is the only known
        // element. Any other index raises UnknownFieldException instead of being skipped.
        loop@ while (true) {
            when (
                val index =
                    composite.decodeElementIndex(
                        descriptor
                    )
            ) {
                -1 -> break@loop
                0 -> {
                    dbHasReference =
                        composite.decodeBooleanElement(
                            descriptor,
                            0
                        )
                }
                else ->
                    throw UnknownFieldException(
                        index
                    )
            }
        }

        composite.endStructure(
            descriptor
        )

        return KittyNotFound(
            dbHasReference
        )
    }
}
