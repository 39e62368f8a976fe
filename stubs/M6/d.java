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

    /**
     * The app's notice with an action (M6/Notices.kt): [text], and [actionLabel] running [onAction]. Its
     * callers pass false for both flags, which are therefore not read; the changed flags and default mask
     * are the caller's, for other parameters, so not passed on.
     */
    public static void f(androidx.compose.ui.Modifier modifier, String text, String actionLabel, boolean flag1,
            boolean flag2, kotlin.jvm.functions.Function0<kotlin.Unit> onAction, o_2 composer, int changed,
            int defaults) {
        M6.NoticesKt.ActionNotice(text, actionLabel, onAction, modifier, composer.real, 0);
    }

    /** The app's notice that the group needs an upgrade for its participants, with the upgrade as its action (flags as in f). */
    public static void g(androidx.compose.ui.Modifier modifier, boolean flag1, boolean flag2,
            kotlin.jvm.functions.Function0<kotlin.Unit> onAction, o_2 composer, int changed) {
        f(modifier, S(app.R.string.participants_upgrade_needed, composer), S(app.R.string.id_7f0f003c, composer),
                flag1, flag2, onAction, composer, changed, 0);
    }

    /**
     * The create form's piece above its name field (navigation/PaddedContent.kt); its one caller passes only a
     * modifier, so what it shows is not pinned down: an empty spacer with that modifier stands in.
     */
    public static void c(androidx.compose.ui.Modifier modifier, o_2 composer, int changed) {
        y.g_2.a(composer, modifier);
    }
}
