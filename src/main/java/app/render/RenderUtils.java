/*
 * Helpers that set text paint alpha and that draw each child of a z_2 container in list order.
 * disabledState is the shared false ConstantState that StateUpdateTask uses.
 */
package app.render;

import S0.B_2;
import S0.z_2;

import android.text.TextPaint;

import java.util.ArrayList;

import p0.G_2;
import p0.l_2;
import p0.n_2;
import r0.e_2;

public abstract class RenderUtils {
    public static final ConstantState disabledState = new ConstantState(false);

    public static final void applyAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint unchanged. Otherwise alpha is clamped to 0..1 and scaled, so 0.5
        // gives round(127.5) = 128 and 3 gives 255.
        if (!Float.isNaN(alpha)) {
            if (alpha < 0) {
                alpha = 0;
            }

            if (alpha > 1) {
                alpha = 1;
            }

            paint.setAlpha(
                    Math.round(255 * alpha)
            );
        }
    }

    public static final void drawChildren(z_2 container, n_2 drawScope, l_2 brush, float alpha, G_2 colorFilter, e1.l_2 style, e_2 blendMode, int quality) {
        ArrayList<B_2> list = container.h;
        int i = 0;
        for (int size = list.size(); i < size; ++i) {
            B_2 info = list.get(i);

            info.a.g(drawScope, brush, alpha, colorFilter, style, blendMode, quality);

            drawScope.i(0, info.a.b());
        }
    }
}
