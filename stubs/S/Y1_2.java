// Adapter: material3's ExtendedFloatingActionButton (text and icon slots) under its renamed name.
package S;

import W.o_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Y1_2 {
    /** ExtendedFloatingActionButton(text, icon, onClick, ...): its JVM name cannot be written in Java. */
    private static final MethodHandle EXTENDED_FAB;

    static {
        // If this lookup fails, the class cannot initialize. Every call to a then throws
        // ExceptionInInitializerError or NoClassDefFoundError rather than reaching material3.
        try {
            EXTENDED_FAB = MethodHandles.publicLookup().findStatic(FloatingActionButtonKt.class,
                    "ExtendedFloatingActionButton-ElI5-7k",
                    MethodType.methodType(void.class, Function2.class, Function2.class, Function0.class,
                            Modifier.class, boolean.class, Shape.class, long.class, long.class,
                            FloatingActionButtonElevation.class, MutableInteractionSource.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Y1_2() {
    }

    /**
     * ExtendedFloatingActionButton(text, icon, onClick, modifier, expanded, shape, containerColor,
     * contentColor, elevation, interactionSource) with the caller's changed flags and default mask.
     */
    public static void a(e0.d text, e0.d icon, Function0<kotlin.Unit> onClick, Modifier modifier, boolean expanded,
            Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation,
            MutableInteractionSource interactionSource, o_2 composer, int changed, int defaults) {
        try {
            EXTENDED_FAB.invokeExact((Function2) text.real, (Function2) icon.real, onClick, modifier, expanded, shape,
                    containerColor, contentColor, elevation, interactionSource, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
