// Adapter: material3's ButtonDefaults button colours under their renamed name (R8 merged class).
package S;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class w_2 {
    // buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor): its JVM name
    // cannot be written in Java (Color is a value class), so it is called through a method handle.
    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            androidx.compose.runtime.Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private w_2() {
    }

    /** The default button colours of [scheme] (ButtonDefaults.buttonColors()). */
    public static ButtonColors b(g0_2 scheme) {
        return ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release(scheme.real);
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor), the disabled colours left at their defaults. */
    public static ButtonColors a(long containerColor, long contentColor, W.o_2 composer) {
        try {
            return (ButtonColors) BUTTON_COLORS.invoke(ButtonDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                    composer.real, 0, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
