// Adapter: Compose runtime's updateChangedFlags under the name some decompiled files give it.
package composition;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class Flags {
    private Flags() {
    }

    /** updateChangedFlags(flags): a restart's changed flags, "same" bits turned to "uncertain". */
    public static int updateChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
