/*
 * Draws a filled shape in a paragraph's leading margin and reports how much margin the paragraph
 * needs. IndentSpan computes offsets from its indents and, on the span's first line, hands the
 * drawing to SpanBackgroundAction with the paint temporarily switched to fill at full alpha.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import f1.c_2
import r0.g_2
import s5.a_2
import kotlin.math.abs

class IndentSpan(val indentStart: Float, val indentEnd: Float, indent: Float, density: c_2, margin: Float) : LeadingMarginSpan {
    val leftOffset = a_2.D(indentStart + indent)
    /**
     * Negative when the converted margin is smaller than leftOffset, which is the case
     * getLeadingMargin turns into extra space.
     */
    val margin = a_2.D(margin) - leftOffset // margin minus indent

    /**
     * Returns 0 while margin is non-negative, otherwise its absolute value, so a margin of -3
     * reserves 3.
     */
    override fun getLeadingMargin(first: Boolean) = 0.takeIf { margin >= 0 } ?: abs(margin)

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?,
        currentMarginX: Int,
        direction: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        canvas ?: return
        val baselineF = (top + bottom)/2f
        // Shifts the draw position left by leftOffset and clamps it at zero, so 5 - 8 gives 0.
        val adjustedX = (currentMarginX - leftOffset).takeIf { it >= 0 } ?: 0
        // Draws only on the line where this span starts and only with a paint. text must be
        // Spanned or the cast throws.
        if ((text as Spanned).getSpanStart(this) == start && paint != null) {
            val paintStyle = paint.style

            // the draw style is always fill, so the paint is always switched to FILL
            val fill = g_2.a
            if (fill == fill) {
                paint.style = Paint.Style.FILL
            }
            // width and height packed into one long
            val packedSize = (indentStart.toRawBits().toLong() shl 32) or (indentEnd.toRawBits().toLong() and 0xffffffffL)
            val SpanAction = SpanBackgroundAction(this, packedSize, direction, canvas, paint, adjustedX, baselineF)
            var previousAlpha: Int? = null
            if (!1.0f.isNaN()) {
                previousAlpha = paint.alpha
                // Alpha becomes 255 for the draw and is restored right after the action runs.
                paint.alpha = Math.rint(255.0).toFloat().toInt()
            }
            SpanAction.invoke()
            if (previousAlpha != null) {
                paint.alpha = previousAlpha
            }
            // Restores the caller's paint style so later text is not drawn with FILL.
            paint.style = paintStyle
        }
    }
}
