/*
 * Draws one line in color below the drawing area, whose size comes from drawScope.e().
 */
package app.ui

internal class BackgroundRectDrawer(@JvmField val color: Long) : (r0.d) -> Unit {
    // Draws a 1 dp line across the full width, 3 dp below the bottom edge.
    override fun invoke(drawScope: r0.d) {
        val strokeWidth = drawScope.F(1f)
        val height = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
        val offset = 3f
        val startY = drawScope.F(offset) + height
        // Both points pack x into the high 32 bits and y into the low 32 bits. E.g. if the low
        // half of e() encodes 40f and F(3f) gives 9f, start is (0f, 49f).
        val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
        val width = Float.fromBits((drawScope.e() shr 32).toInt())
        val endHeight = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
        val endY = drawScope.F(offset) + endHeight
        val end = (width.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
        r0.d.U(drawScope, color, start, end, strokeWidth, 0, 496)
    }
}
