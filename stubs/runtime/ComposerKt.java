// Adapter: Compose runtime's updateChangedFlags under another name some decompiled files give it (its file class ComposerKt).
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** updateChangedFlags(flags): a restart's changed flags, "same" bits turned to "uncertain". */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
