// Adapter: Compose foundation's Spacer and imePadding modifier under their renamed name (R8 merged class).
package y;

import W.o_2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public final class g_2 {
    private g_2() {
    }

    /** Spacer(modifier). */
    public static void a(o_2 composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.real, 0);
    }

    /** Modifier.imePadding() (its callers: a form's scaffold content, after consuming the scaffold's insets). */
    public static Modifier i(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifier);
    }
}
