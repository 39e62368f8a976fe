// Adapter: Compose foundation's rowMeasurePolicy under the name some decompiled files give it (the same call as y.i0_2.a).
package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (remembered in the composition). */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, runtime.Composer composer, int changed) {
        return y.i0_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
