// Adapter: material3's lightColorScheme/darkColorScheme (with their default masks) and LocalColorScheme under the renamed name.
package S;

import androidx.compose.material3.ColorSchemeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;

/**
 * f = lightColorScheme, c = darkColorScheme. The 36 colours come in material3 1.3.2's parameter order
 * (primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, ...,
 * surfaceContainerLowest, surfaceDim); a set bit in the masks means "use the default" for that
 * position, as the library's own $default entry points take them (their JVM names cannot be
 * written in Java, so they are called through method handles).
 */
public final class i0_2 {
    private static final MethodHandle LIGHT = defaults("lightColorScheme-C-Xl9yA$default");
    private static final MethodHandle DARK = defaults("darkColorScheme-C-Xl9yA$default");

    private i0_2() {
    }

    private static MethodHandle defaults(String name) {
        Class<?>[] params = new Class<?>[39];
        Arrays.fill(params, 0, 36, long.class);
        params[36] = int.class;
        params[37] = int.class;
        params[38] = Object.class;
        try {
            return MethodHandles.publicLookup().findStatic(ColorSchemeKt.class, name,
                    MethodType.methodType(androidx.compose.material3.ColorScheme.class, params));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ColorScheme call(MethodHandle handle, long[] colors, int mask0, int mask1) {
        Object[] args = new Object[39];
        for (int i = 0; i < 36; i++) {
            args[i] = colors[i];
        }
        args[36] = mask0;
        args[37] = mask1;
        args[38] = null;
        try {
            return new ColorScheme((androidx.compose.material3.ColorScheme) handle.invokeWithArguments(args));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** lightColorScheme. */
    public static ColorScheme f(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, int mask0, int mask1) {
        return call(LIGHT, new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35}, mask0, mask1);
    }

    /** darkColorScheme (its callers never default the last four positions: the second mask is 0). */
    public static ColorScheme c(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, int mask0) {
        return call(DARK, new long[]{c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35}, mask0, 0);
    }

    // LocalColorScheme (material3's ColorSchemeKt), read as the renamed ColorScheme g0_2.
    public static final androidx.compose.runtime.ProvidableCompositionLocal<g0_2> a =
            androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new g0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    /** ColorSchemeKeyTokens.value: the colour of a material3 token in the current colour scheme. */
    public static long e(androidx.compose.material3.tokens.ColorSchemeKeyTokens token, W.o_2 composer) {
        return ColorSchemeKt.getValue(token, composer.real, 0);
    }
}
