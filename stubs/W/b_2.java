// Adapter: Compose runtime helpers under their renamed name (R8 merged class).
package W;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class b_2 {
    private b_2() {
    }

    /** updateChangedFlags. */
    public static int z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
