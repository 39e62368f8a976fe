// Adapter: Compose foundation's columnMeasurePolicy under another name some decompiled files give it (the same call as layout.ColumnPolicies).
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) (remembered in the composition). */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, runtime.Composer composer, int changed) {
        return layout.ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
