// Adapter: material3's Icon (vector and painter forms) under the name some decompiled files give it (the same calls as S.c2_2.c and b).
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class Icons {
    private Icons() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) with the caller's changed flags and default mask. */
    public static void vectorIcon(v0.e_2 imageVector, String contentDescription, Modifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        S.c2_2.c(imageVector, contentDescription, modifier, tint, (W.o_2) composer, changed, defaults);
    }

    /** Icon(imageVector, ...) under another name. */
    public static void icon(v0.e_2 imageVector, String contentDescription, Modifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        vectorIcon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(painter, contentDescription, modifier, tint) with the caller's changed flags and default mask. */
    public static void painterIcon(Painter painter, String contentDescription, Modifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        S.c2_2.b(painter, contentDescription, modifier, tint, (W.o_2) composer, changed, defaults);
    }
}
