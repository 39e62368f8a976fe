// Adapter: Compose foundation's RowScopeInstance under another name some decompiled files give it (its weight and align modifiers).
package arrange;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class RowScopeObject {
    /** RowScopeInstance. */
    public static final RowScopeObject instance = new RowScopeObject();

    private RowScopeObject() {
    }

    /** Modifier.weight(weight, fill) in a Row. */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return y.m0_2.a.a(modifier, weight, fill);
    }

    /** Modifier.align(Alignment.CenterVertically) in a Row. */
    public Modifier centered(Modifier modifier) {
        return RowScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getCenterVertically());
    }
}
