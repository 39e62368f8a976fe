// Adapter: Compose foundation's Spacer under the name some decompiled files give it (the same call as y.g_2.a).
package layouts;

import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(runtime.Composer composer, Modifier modifier) {
        y.g_2.a((W.o_2) composer, modifier);
    }
}
