// Adapter: Compose foundation's RowScopeInstance under its renamed name (its weight modifier).
package y;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class m0_2 {
    /** RowScopeInstance. */
    public static final m0_2 a = new m0_2();

    private m0_2() {
    }

    /** Modifier.weight(weight, fill) in a Row. */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
