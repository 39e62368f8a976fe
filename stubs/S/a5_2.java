// Adapter: material3's LocalTypography under its renamed name; read through the composer, it gives the theme's typography as S.Z4_2.
package S;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class a5_2 {
    private a5_2() {
    }

    /** LocalTypography: never provided itself, its value is computed from the real LocalTypography where it is read. */
    public static final CompositionLocal<Z4_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Z4_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
