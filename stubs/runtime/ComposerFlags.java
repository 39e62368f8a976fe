// Adapter: Compose runtime's updateChangedFlags under the name some decompiled files give it.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerFlags {
    private ComposerFlags() {
    }

    /** updateChangedFlags(flags): a restart's changed flags, "same" bits turned to "uncertain". */
    public static int combineChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
