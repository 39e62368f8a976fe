// Adapter: Compose foundation's ColumnScopeInstance.weight under the name some decompiled files give it (called inside a Column).
package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class Weights {
    private Weights() {
    }

    /** Modifier.weight(weight) (fill = true) in a Column. */
    public static Modifier weight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
