// Adapter: Compose ui's stringResource (plain and with format arguments) under the name some decompiled files give it.
package resources;

import androidx.compose.ui.res.StringResources_androidKt;

public final class Strings {
    private Strings() {
    }

    /** stringResource(id). */
    public static String get(int id, runtime.Composer composer) {
        return StringResources_androidKt.stringResource(id, ((W.o_2) composer).real, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String format(int id, Object[] formatArgs, runtime.Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, ((W.o_2) composer).real, 0);
    }
}
