// Adapter: material3's ListItem under its renamed name (R8 merged class).
package S;

import W.o_2;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

public final class k2_2 {
    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors, tonalElevation, shadowElevation): its JVM name cannot be written in Java. */
    private static final MethodHandle LIST_ITEM;

    static {
        try {
            LIST_ITEM = MethodHandles.publicLookup().findStatic(ListItemKt.class, "ListItem-HXNGIdc",
                    MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function2.class,
                            Function2.class, Function2.class, ListItemColors.class, float.class, float.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private k2_2() {
    }

    private static Function2 slot(e0.d content) {
        return content == null ? null : (Function2) content.real;
    }

    /** ListItem with the caller's changed flags and default mask; a null slot is an absent one. */
    public static void a(e0.d headline, Modifier modifier, e0.d overline, e0.d supporting, e0.d leading,
            e0.d trailing, ListItemColors colors, float tonalElevation, float shadowElevation, o_2 composer,
            int changed, int defaults) {
        try {
            LIST_ITEM.invokeExact(slot(headline), modifier, slot(overline), slot(supporting), slot(leading),
                    slot(trailing), colors, tonalElevation, shadowElevation, composer.real, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
