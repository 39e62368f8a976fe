// Adapter: Compose graphics' Color constants under their renamed name.
package p0

import androidx.compose.ui.graphics.Color

object p_2 {
    /** Color.White (the "on" colour of the app's schemes and their lowest surface container). */
    @JvmField
    val d_2: Long = Color.White.value.toLong()

    /** Color.Black (a vector path's fill). */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.Transparent (the exposed dropdown field's container). */
    @JvmField
    val g: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified (16L: "take the default"). */
    @JvmField
    val h_2: Long = Color.Unspecified.value.toLong()

    /** Color.copy(alpha): [color] with [alpha]. */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
