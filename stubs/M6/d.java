// Adapter: Compose ui's stringResource under its renamed name (R8 merged class).
package M6;

import W.o_2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class d {
    private d() {
    }

    /** stringResource(id). */
    public static String S(int id, o_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String T(int id, Object[] formatArgs, o_2 composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer.real, 0);
    }

    // Icons.AutoMirrored.Filled.ArrowBack (R8 merged its getter here): the top bar's navigation button, whose
    // content description is the string just before the bottom bar's labels, i.e. "back".
    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static v0.e_2 z() {
        return new v0.e_2(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(
                androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
    }
}
