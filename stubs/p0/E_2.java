// Adapter: Compose graphics' Color(...) functions and RectangleShape under their renamed name (R8 merged class).
package p0;

import androidx.compose.ui.graphics.ColorKt;

public final class E_2 {
    private E_2() {
    }

    /** Color(argb as a Long): the Color's packed value. */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape a_3 = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
