// Adapter: Compose runtime's RecomposeScopeImplKt (updateChangedFlags) under the package some decompiled files give it.
package runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
