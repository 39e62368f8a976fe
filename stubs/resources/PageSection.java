// Adapter: Compose ui's resource readers (stringResource, painterResource) under the name some decompiled files give them.
package resources;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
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

    /** painterResource(id). */
    public static Painter icon(int id, runtime.Composer composer) {
        return PainterResources_androidKt.painterResource(id, ((W.o_2) composer).real, 0);
    }
}
