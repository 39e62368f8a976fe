// Adapter: Compose ui-text's TextRange(start, end) under its renamed name, as the packed Long its value class compiles to.
@file:JvmName("TextRanges")

package ranges

import androidx.compose.ui.text.TextRange

/** TextRange(start, end), packed start in the high and end in the low 32 bits (the value class's own layout). */
fun TextRange(start: Int, end: Int): Long {
    val range = TextRange(start, end)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}

/** The TextRange a packed Long from [TextRange] stands for. */
fun unpack(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())
