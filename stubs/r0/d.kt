// Adapter: Compose ui's DrawScope under its renamed name (R8 names: F = a dp value in pixels, e = the size's packed bits, U = drawLine$default).
package r0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

interface d : DrawScope {
    /** [dp] (a Dp value) in pixels. */
    fun F(dp: Float): Float = dp.dp.toPx()

    /** The drawing area's size packed as Size packs it: width bits high, height bits low. */
    fun e(): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    companion object {
        /**
         * drawLine$default(scope, color, start, end, strokeWidth, cap, mask): points packed as
         * Offset packs them, the colour as Color's bits; bit 16 of [mask] leaves the cap at its default.
         */
        @JvmStatic
        fun U(scope: d, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            val strokeCap = when {
                mask and 16 != 0 || cap == 0 -> StrokeCap.Butt
                cap == 1 -> StrokeCap.Round
                else -> StrokeCap.Square
            }
            scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, strokeCap)
        }

        private fun offset(packed: Long) =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }
}
