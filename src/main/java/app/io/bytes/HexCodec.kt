/*
 * Hex helpers: a lowercase digit table, a digit parser accepting either case and throwing
 * otherwise, and a search mapping a byte offset to its segment.
 */
package app.io.bytes

import q6.t_2

@JvmField
val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

// Binary search of the segment directory for the segment holding the byte at offset
fun t_2.segmentIndexForOffset(
    offset: Int
): Int {
    val target = offset + 1
    val directory = r
    var low = 0
    var high = q.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val value = directory[mid]
        when {
            value < target -> low = mid + 1
            value > target -> high = mid - 1
            else -> return mid
        }
    }
    // On a miss -low-1 is always negative, so inv yields low, the insertion point: entries 3,7 and
    // offset 4 (target 5) give 1.
    val index = -low - 1
    return if (index < 0) index.inv() else index
}

fun hexDigitValue(char: Char): Int = when (char) {
    in '0'..'9' -> char - '0'
    in 'a'..'f' -> char - 'a' + 10
    in 'A'..'F' -> char - 'A' + 10
    else -> throw IllegalArgumentException(
        "Unexpected hex digit: $char"
    )
}
