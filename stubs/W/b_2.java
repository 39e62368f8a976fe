// Adapter: Compose runtime helpers (Updater.set, updateChangedFlags, mutableStateOf, LaunchedEffect, snapshotFlow) under their renamed name (R8 merged class).
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /**
     * Updater.set(value, block) on a node being emitted: when inserting or the remembered value
     * differs, remember the value and apply the block to the node.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void w(o_2 composer, Object value, Function2 block) {
        Composer real = composer.real;
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, block);
        }
    }

    /** updateChangedFlags. */
    public static int z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static androidx.compose.runtime.MutableState s(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(o_2 composer, Object key, Function2 block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** snapshotFlow(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SnapshotFlow x(kotlin.jvm.functions.Function0 block) {
        return new SnapshotFlow(androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block));
    }
}
