// Adapter: Compose ui's materializeModifier under its renamed name (R8 merged class).
package i0;

import W.o_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier): composed modifiers resolved in this composition. */
    public static Modifier d(o_2 composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }
}
