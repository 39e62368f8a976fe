// Adapter: Compose runtime's updateChangedFlags under the name some decompiled files give it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** updateChangedFlags(flags): a restart's changed flags, "same" bits turned to "uncertain". */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags) (the same under a shorter name). */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
