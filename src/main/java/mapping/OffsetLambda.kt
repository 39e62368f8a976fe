package mapping

import androidx.compose.ui.text.input.OffsetMapping

/**
 * The offsets between a typed amount ([original], digits and a '.') and its formatted form
 * ([transformed], with grouping separators and the locale's decimal separator) ([kind] 24: the amount field):
 * a position maps to the one after as many digits, and past the decimal separator when it follows one.
 */
class OffsetLambda(val kind: Int, val transformed: String, val original: String) : OffsetMapping {
    /** Where each text's decimal separator is (-1: none): the typed '.', and the formatted text's last non-digit. */
    private fun separatorIndex(text: String): Int =
        if (!original.contains('.')) -1 else if (text === original) text.indexOf('.') else text.indexOfLast { !it.isDigit() }

    private fun position(from: String, offset: Int, to: String): Int {
        val digits = from.take(offset).count { it.isDigit() }
        var index = 0
        var seen = 0
        while (index < to.length && seen < digits) {
            if (to[index].isDigit()) seen++
            index++
        }
        val separator = separatorIndex(from)
        if (separator >= 0 && offset == separator + 1) index = maxOf(index, separatorIndex(to) + 1)
        return index.coerceAtMost(to.length)
    }

    /** The formatted position of typed position [offset]. */
    fun mapOriginal(offset: Int): Int = originalToTransformed(offset)

    override fun originalToTransformed(offset: Int): Int = position(original, offset, transformed)

    override fun transformedToOriginal(offset: Int): Int = position(transformed, offset, original)
}
