// Adapter: material3's Icon(painter, contentDescription) under the name some decompiled files give it (modifier and tint left at their defaults).
package widgets;

import androidx.compose.ui.graphics.painter.Painter;

public final class SimpleIcon {
    /** Default mask for Icon(painter, contentDescription, modifier, tint): modifier and tint take their defaults. */
    private static final int MODIFIER_AND_TINT_DEFAULT = 0b1100;

    private SimpleIcon() {
    }

    /** Icon(painter, contentDescription) with the caller's changed flags. */
    public static void icon(Painter painter, String contentDescription, runtime.Composer composer, int changed) {
        S.c2_2.b(painter, contentDescription, null, 0L, (W.o_2) composer, changed, MODIFIER_AND_TINT_DEFAULT);
    }
}
