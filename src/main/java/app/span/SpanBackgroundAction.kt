/*
 * Draws one rounded shape onto the canvas for IndentSpan, sized from its packed indents. The
 * corner radius is half of e_2.c(size). The shape is placed at left and centered vertically on
 * baseline, and is drawn either as a path or as a plain rounded rectangle depending on a_2.z.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import f1.m_2
import l6.l_2
import o0.e_2
import p0.B_2
import p0.g_2
import p0.i_2
import s5.a_2

class SpanBackgroundAction(val span: IndentSpan, val packedSize: Long, val repeatCount: Int, val canvas: Canvas, val paint: Paint, val left: Int, val baseline: Float) : () -> Unit {
    override fun invoke() {
        val layoutDirection = m_2.Ltr
        val size = packedSize
        // Halves e_2.c(size) to get the corner radius, so a value of 8 gives a radius of 4.
        val cornerRadius = e_2.c(size) / 2f
        // the same radius packed into both halves of one long
        val packedRadius = (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL)
        val bounds = l_2.f(0L, size)
        val top = o0.d(bounds.a, bounds.b, bounds.c, bounds.d, packedRadius, packedRadius, packedRadius, packedRadius)
        B_2(top)
        val x1 = left.toFloat()
        // y1 and y2 sit half of top.a() above and below baseline, centering the shape on it.
        val y1 = baseline - top.a()/2
        // The width top.b() is multiplied by repeatCount, which IndentSpan fills with the layout
        // direction.
        val x2 = x1 + top.b()*repeatCount
        val y2 = baseline + top.a()/2

        val canvas = canvas
        val paint = paint

        if (!a_2.z(top)) {
            val roundRectPath = i_2.a()
            g_2.b(roundRectPath, top)
            // save and restore keep the translation from affecting anything drawn on the canvas
            // afterwards.
            canvas.save()
            canvas.translate(x1, y1)
            canvas.drawPath(roundRectPath.a, paint)
            canvas.restore()
        } else {
            // Reads the high half back. Both halves hold cornerRadius, so either half gives the
            // same value.
            val radius = Float.fromBits((packedRadius shr 32).toInt())
            canvas.drawRoundRect(x1, y1, x2, y2, radius, radius, paint)
        }
    }
}
