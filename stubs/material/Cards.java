// Adapter: material3's Card and CardDefaults.cardColors under the name some decompiled files give them.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function3;

public final class Cards {
    /** CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor): its JVM name cannot be written in Java. */
    private static final MethodHandle CARD_COLORS;

    static {
        try {
            CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                    MethodType.methodType(CardColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cards() {
    }

    /** Card(modifier, shape, colors, elevation, border, content) with the caller's changed flags and default mask. */
    @SuppressWarnings("unchecked")
    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
            BorderStroke border, e0.d content, runtime.Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, (Function3) content.real, ((W.o_2) composer).real,
                changed, defaults);
    }

    /** cardColors(containerColor, contentColor), the disabled colours left at their defaults. */
    public static CardColors cardColors(long containerColor, long contentColor, runtime.Composer composer) {
        try {
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, contentColor, 0L, 0L,
                    ((W.o_2) composer).real, 0, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
