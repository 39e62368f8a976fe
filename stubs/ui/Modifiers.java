// Adapter: Compose ui's materializeModifier under the name some decompiled files give it (the same call as i0.a_2.d), and the empty Modifier as EMPTY.
package ui;

import androidx.compose.ui.Modifier;

public final class Modifiers {
    /** Modifier (the companion: no element). */
    public static final Modifier EMPTY = Modifier.Companion;

    private Modifiers() {
    }

    /** materializeModifier(composer, modifier): composed modifiers resolved in this composition. */
    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        return i0.a_2.d((W.o_2) composer, modifier);
    }
}
