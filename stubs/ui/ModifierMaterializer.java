// Adapter: Compose ui's materializeModifier under another name some decompiled files give it (the same call as i0.a_2.d).
package ui;

import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** materializeModifier(composer, modifier): composed modifiers resolved in this composition. */
    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        return i0.a_2.d((W.o_2) composer, modifier);
    }
}
