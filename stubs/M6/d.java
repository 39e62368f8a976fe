// Adapter: Compose ui's stringResource under its renamed name (R8 merged class, which also holds the app's notice text, M6/Notices.kt).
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

    /** The app's notice text (M6/Notices.kt); the changed flags are the caller's, for other parameters, so not passed on. */
    public static void e(androidx.compose.ui.Modifier modifier, String text, o_2 composer, int changed) {
        M6.NoticesKt.NoticeText(text, modifier, composer.real, 0);
    }

    /** The app's notice text from a string resource (no defaulted parameters are used by its callers). */
    public static void b(androidx.compose.ui.Modifier modifier, int textId, o_2 composer, int changed, int defaults) {
        e(modifier, S(textId, composer), composer, changed);
    }
}
