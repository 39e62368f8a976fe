// Adapter: Compose ui's stringResource under the names some decompiled files give it.
package resources;

import androidx.compose.ui.res.StringResources_androidKt;

public final class PageSection {
    private PageSection() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, runtime.Composer composer) {
        return StringResources_androidKt.stringResource(id, ((W.o_2) composer).real, 0);
    }

    /** stringResource(id) (the same reader under a shorter name). */
    public static String string(int id, runtime.Composer composer) {
        return stringResource(id, composer);
    }

    /** stringResource(id) under a third name: BadgeAction and IconAction hand it to material3's Text (widgets.IconWithDefaults). */
    public static String icon(int id, runtime.Composer composer) {
        return stringResource(id, composer);
    }
}
