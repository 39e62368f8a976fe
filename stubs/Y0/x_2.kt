// Adapter: Compose text input's TextFieldValue under its renamed name.
package Y0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class x_2(@JvmField val real: TextFieldValue) {
    /** annotatedString. */
    val a: S0.g_2 get() = S0.g_2(real.annotatedString)

    /** selection, packed as TextRange packs it (start in the high 32 bits, end in the low 32). */
    val b: Long get() = pack(real.selection)

    /** composition. */
    val c: TextRange? get() = real.composition

    companion object {
        /**
         * copy(text, selection) with the compiler's default mask: bit 1 keeps [value]'s selection;
         * the composition is always kept.
         */
        @JvmStatic
        fun b(value: x_2, text: String, selection: Long, mask: Int): x_2 = x_2(
            value.real.copy(
                text = text,
                selection = if (mask and 2 != 0) value.real.selection else unpack(selection),
            ),
        )

        private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

        private fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())
    }
}
