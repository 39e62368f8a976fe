// Adapter: Compose ui's materializeModifier under another name some decompiled files give it (the same call as ui.Materializer).
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierOps {
    private ModifierOps() {
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        return Materializer.materialize(composer, modifier);
    }
}
