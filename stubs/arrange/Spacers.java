// Adapter: Compose foundation's Spacer under another name some decompiled files give it (the same call as layout.Spacers).
package arrange;

import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(runtime.Composer composer, Modifier modifier) {
        layout.Spacers.spacer(composer, modifier);
    }
}
