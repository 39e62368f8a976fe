// Adapter: material3's Icon under its renamed name (R8 merged class).
package S;

import W.o_2;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class c2_2 {
    /** Icon(imageVector, ...): its JVM name cannot be written in Java (tint is a value class). */
    private static final MethodHandle ICON_VECTOR;

    static {
        try {
            ICON_VECTOR = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private c2_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) with the caller's changed flags and default mask. */
    public static void c(v0.e_2 imageVector, String contentDescription, Modifier modifier, long tint, o_2 composer,
            int changed, int defaults) {
        try {
            ICON_VECTOR.invokeExact(imageVector.real, contentDescription, modifier, tint, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    // Icon(painter, ...): the same JVM name, taking a Painter.
    private static final MethodHandle ICON_PAINTER = findIconPainter();

    private static MethodHandle findIconPainter() {
        try {
            return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, androidx.compose.ui.graphics.painter.Painter.class, String.class,
                            Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Icon(painter, contentDescription, modifier, tint) with the caller's changed flags and default mask. */
    public static void b(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            Modifier modifier, long tint, o_2 composer, int changed, int defaults) {
        try {
            ICON_PAINTER.invokeExact(painter, contentDescription, modifier, tint, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
