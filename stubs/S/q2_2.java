// Adapter: material3's MaterialTheme under its renamed name.
package S;

import W.o_2;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;

public final class q2_2 {
    private q2_2() {
    }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content). A null shapes means material3's
     * default shapes; the changed flags are the caller's, content in slot 3.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ColorScheme colorScheme, Object shapes, Typography typography, e0.d content, o_2 composer, int changed) {
        int defaults = shapes == null ? 0b10 : 0;
        MaterialThemeKt.MaterialTheme(colorScheme.real, (Shapes) shapes, typography.real,
                (kotlin.jvm.functions.Function2) content.real, composer.real, changed, defaults);
    }
}
