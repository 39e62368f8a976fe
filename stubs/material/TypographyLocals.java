// Adapter: material3's LocalTypography under the name some decompiled files give it; read through the composer it gives the theme's typography.
package material;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    /** LocalTypography as TypeScale: never provided itself, its value is computed from the real LocalTypography where it is read. */
    public static final CompositionLocal<TypeScale> local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypeScale(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** LocalTypography as Typography, computed the same way. */
    public static final CompositionLocal<Typography> localTypography = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    /** LocalTypography as Typography (the same local under another name). */
    public static final CompositionLocal<Typography> LOCAL = localTypography;
}
