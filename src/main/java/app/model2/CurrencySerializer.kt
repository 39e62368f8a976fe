/*
 * Converts Currency to and from a two-element structure, code then decimalDigits, by hand.
 * serialize writes both elements at indexes 0 and 1. deserialize accepts them in whatever order
 * the format yields, records each in a bitmask, and rejects unknown indexes and missing elements
 * before building the Currency.
 */
package app.model2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

object CurrencySerializer : KSerializer<Currency> {
    /**
     * The serial name is a fixed string, not taken from the Kotlin class, and the order of the
     * elements below sets the indexes 0 and 1 used by both methods.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.kittysplit.shared.model.Currency") {
        element<String>("code")
        element<Int>("decimalDigits")
    }

    override fun serialize(encoder: Encoder, value: Currency) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.code)
            encodeIntElement(descriptor, 1, value.decimalDigits)
        }
    }

    /**
     * The opt-in is needed because throwMissingFieldException is an internal library API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Currency {
        // Bit 1 marks code and bit 2 marks decimalDigits, so 3 means both arrived; input with only
        // code gives 1 and fails the check below.
        var seen = 0
        var code: String? = null
        var decimalDigits = 0
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        code = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        decimalDigits = decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Both elements are required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The mask check guarantees that code was assigned, so the non-null assertion holds here.
        return Currency(code!!, decimalDigits)
    }
}
