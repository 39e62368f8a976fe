// Adapter: Compose foundation's RowScopeInstance under the name some decompiled files give it (its weight modifier, as y.m0_2).
package layout;

import androidx.compose.ui.Modifier;

public final class RowScopeHolder {
    /** RowScopeInstance. */
    public static final RowScopeHolder INSTANCE = new RowScopeHolder();

    private RowScopeHolder() {
    }

    /** Modifier.weight(weight, fill) in a Row. */
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return y.m0_2.a.a(modifier, weight, fill);
    }
}
