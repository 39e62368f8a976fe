// Adapter: material3's LinearProgressIndicator(progress, modifier, color, trackColor) under its renamed name (R8 merged class, parameters reordered).
package S;

import W.o_2;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class M3_2 {
    /** Its JVM name cannot be written in Java (the colours are a value class). */
    private static final MethodHandle LINEAR;

    static {
        try {
            LINEAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-eaDK9VM",
                    MethodType.methodType(void.class, float.class, Modifier.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private M3_2() {
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor) with the caller's changed flags and default mask. */
    public static void b(float progress, int changed, int defaults, long color, long trackColor, o_2 composer,
            Modifier modifier) {
        try {
            LINEAR.invokeExact(progress, modifier, color, trackColor, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
