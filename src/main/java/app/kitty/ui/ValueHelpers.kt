@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.abs
import kotlin.math.floor

// Packed offsets, bounds, scrolling, numbers and argument counts (moved here from UiHelpersKt.kt; copies of
// Compose ui and foundation, kotlinx-datetime and Analytics measurement helpers that the merged file held).

fun addIntOffset(offset: Long, intOffset: Long): Long {
    val x = Float.intBitsToFloat((offset shr 32).toInt()) + (intOffset shr 32).toInt()
    val y = Float.intBitsToFloat((offset and 0xFFFFFFFFL).toInt()) + (intOffset and 0xFFFFFFFFL).toInt()
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun roundPackedFloats(packedValue: Long): Long {
    val x = Math.round(Float.intBitsToFloat((packedValue shr 32).toInt()))
    return (Math.round(Float.intBitsToFloat((packedValue and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or
            (x.toLong() shl 32)
}

suspend fun scrollByOffset(state: ScrollableState, value: Float): Float {
    var consumed = 0f
    state.scroll(MutatePriority.Default) {
        consumed = scrollBy(value)
    }
    return consumed
}

fun <T : Any?> List<T>.toArrayListSafe(): ArrayList<T> {
    return this as? ArrayList<T> ?: ArrayList(this)
}

fun truncateTowardZero(value: Double): Double {
    if (value.isNaN()) {
        return 0.0
    }
    if (!value.isInfinite() && value != 0.0 && value != -0.0) {
        return (if (value > 0.0) 1 else -1) * floor(abs(value))
    }
    return value
}

fun toIntSafe(value: Double): Int {
    if (!value.isNaN() && !value.isInfinite() && value != 0.0) {
        return ((if (value > 0.0) 1 else -1) * floor(abs(value)) % 4.294967296E9).toLong().toInt()
    }
    return 0
}

fun checkArgCountExact(
    message: String,
    expectedSize: Int,
    args: List<*>
) {
    if (args.size != expectedSize) {
        throw IllegalArgumentException(
            "$message operation requires $expectedSize " +
                    "parameters found ${args.size}"
        )
    }
}

fun checkArgCountAtLeast(
    message: String,
    minSize: Int,
    args: List<*>
) {
    if (args.size < minSize) {
        throw IllegalArgumentException(
            "$message operation requires at least $minSize " +
                    "parameters found ${args.size}"
        )
    }
}

fun checkArgCountAtMost(maxSize: Int, callName: String, args: ArrayList<*>) {
    if (args.size > maxSize) {
        throw IllegalArgumentException("$callName operation requires at most $maxSize parameters found ${args.size}")
    }
}

fun packFloatPair(value: Float): Long {
    return (value.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

fun packTwoInts(
    v1: Int,
    v2: Int
): Long {
    return (v1.toLong() shl 32) or (v2.toLong() and 0xFFFFFFFFL)
}

fun String.containsLetter(): Boolean {
    return any { it.code >= 128 || Character.isLetter(it) }
}

fun Modifier.withShadow(shape: Shape): Modifier {
    return graphicsLayer(shape = shape, clip = true)
}

fun Modifier.withoutShadow(): Modifier {
    return graphicsLayer(clip = true)
}

fun clampOffsetToBounds(
    offset: Offset,
    bounds: Rect
): Offset {
    val x =
        if (offset.x < bounds.left)
            bounds.left
        else if (offset.x > bounds.right)
            bounds.right
        else offset.x
    val y =
        if (offset.y < bounds.top)
            bounds.top
        else if (offset.y > bounds.bottom)
            bounds.bottom
        else
            offset.y
    return Offset(x, y)
}

fun isInBounds(
    bounds: Rect,
    x: Float,
    y: Float
): Boolean {
    return x <= bounds.right && bounds.left <= x &&
            y <= bounds.bottom && bounds.top <= y
}
