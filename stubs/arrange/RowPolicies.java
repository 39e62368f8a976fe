// Adapter: Compose foundation's rowMeasurePolicy under another name some decompiled files give it (the same call as layout.RowPolicies).
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (remembered in the composition). */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, runtime.Composer composer, int changed) {
        return layout.RowPolicies.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
