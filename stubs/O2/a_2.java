// Adapter: material-icons' Icons.Filled.Done under its renamed getter (R8 merged class). The call sites mark a
// settled debt (the "mark as paid" button beside Undo, a settled line's icon beside LocalAtm), so the "done" tick. The same R8 class holds foundation's Image(painter) (f).
package O2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.Done. */
    public static v0.e_2 u() {
        return new v0.e_2(DoneKt.getDone(Icons.Filled.INSTANCE));
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with the caller's
     * changed flags and default mask (bits 3-6: alignment, contentScale, alpha, colorFilter).
     */
    public static void f(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, W.o_2 composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, composer.real, changed, defaults);
    }
}
