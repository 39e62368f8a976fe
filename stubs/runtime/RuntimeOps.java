// Adapter: Compose runtime's Updater.set, mutableStateOf and LaunchedEffect under another name some decompiled files give them.
package runtime;

import kotlin.jvm.functions.Function2;

public final class RuntimeOps {
    private RuntimeOps() {
    }

    /** Updater.set(value, block) on the node being emitted. */
    public static void set(Composer composer, Object value, Function2<?, ?, ?> block) {
        Updater.set(composer, value, block);
    }

    /** mutableStateOf(value) (structural equality, its default). */
    @SuppressWarnings("unchecked")
    public static StateBox newState(Object value) {
        return new StateBox((androidx.compose.runtime.MutableState<Object>) androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** LaunchedEffect(key, block). */
    public static void launchEffect(Composer composer, Object key, Function2<?, ?, ?> block) {
        W.b_2.f((W.o_2) composer, key, block);
    }
}
