// Adapter: Compose ui's Modifier companion (the empty modifier) under the name some decompiled files give it.
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    /** Modifier (the companion: the empty modifier that chains start from). */
    public static final Modifier instance = Modifier.Companion;
    /** The same empty modifier. */
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
