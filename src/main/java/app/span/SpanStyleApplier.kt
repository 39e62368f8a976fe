/*
 * Copies a style of type e_2 onto the text paint, using fill for g_2.a and stroke with the h
 * fields for an h style.
 */
package app.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import r0.e_2
import r0.g_2
import r0.h

class SpanStyleApplier(val style: e_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        if (tp != null) {
            // Any other e_2 value leaves the paint unchanged.
            when (val style = style) {
                g_2.a -> {
                    tp.style = Paint.Style.FILL
                }
                is h -> {
                    tp.style = Paint.Style.STROKE
                    tp.strokeWidth = style.a
                    tp.strokeMiter = style.b
                    tp.strokeJoin = M6.d.V(style.d)
                    tp.strokeCap = M6.d.U(style.c)
                    // Clears any path effect left on the reused paint.
                    tp.pathEffect = null
                }
            }
        }
    }
}
