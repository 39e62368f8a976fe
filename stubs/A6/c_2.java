// Adapter: Compose ui's painterResource under its renamed name (R8 merged class, which also holds the app's amount format p and section header a).
package A6;

import W.o_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    private c_2() {
    }

    /** painterResource(id). */
    public static Painter T(int id, o_2 composer) {
        return PainterResources_androidKt.painterResource(id, composer.real, 0);
    }

    // --- A6.c_2.p: the app's amount format, merged into the same renamed class ---

    /** [amount] rounded half-up to [digits] decimals and written with all of them when [padded], else without trailing zeros. */
    public static String p(double amount, int digits, boolean padded) {
        java.math.BigDecimal rounded = java.math.BigDecimal.valueOf(amount).setScale(digits, java.math.RoundingMode.HALF_UP);
        return padded ? rounded.toPlainString() : rounded.stripTrailingZeros().toPlainString();
    }

    // --- A6.c_2.a: the app's section header, merged into the same renamed class ---

    /** A form section's header: its icon and title (app.ui.section.SectionHeaders). */
    public static void a(int title, v0.e_2 icon, o_2 composer, int changed) {
        app.ui.section.SectionHeaders.sectionHeader(title, icon, composer, changed);
    }

    // --- A6.c_2.b0: kotlinx.collections.immutable's toImmutableList, merged into the same renamed class ---

    /** toImmutableList(). */
    public static <T> kotlinx.collections.immutable.ImmutableList<T> b0(Iterable<? extends T> items) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(items);
    }
}
