// Adapter: material3's MaterialTheme under its renamed name; R8 fixed its content to the app's root content.
package S;

import F3.AppLocals;
import W.o_2;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;

public final class q2_2 {
    private q2_2() {
    }

    /**
     * MaterialTheme(colorScheme, shapes, typography, content = AppLocals.content). A null shapes
     * means material3's default shapes; the changed flags are the caller's, content in slot 3.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ColorScheme colorScheme, Object shapes, Typography typography, o_2 composer, int changed) {
        int defaults = shapes == null ? 0b10 : 0;
        MaterialThemeKt.MaterialTheme(colorScheme.real, (Shapes) shapes, typography.real,
                (kotlin.jvm.functions.Function2) AppLocals.content.real, composer.real, changed, defaults);
    }
}
