// Adapter: material3's Icon(imageVector) under its file class's name (IconKt.Icon) as some decompiled files call it; the same call as S.c2_2.c.
package material;

import androidx.compose.ui.Modifier;

public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) with the caller's changed flags and default mask. */
    public static void Icon(v0.e_2 imageVector, String contentDescription, Modifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        S.c2_2.c(imageVector, contentDescription, modifier, tint, (W.o_2) composer, changed, defaults);
    }

    /** The same for an ImageVector of the app's own (e.g. app.kitty.ui's getEditIcon). */
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Modifier modifier,
            long tint, runtime.Composer composer, int changed, int defaults) {
        Icon(new v0.e_2(imageVector), contentDescription, modifier, tint, composer, changed, defaults);
    }
}
