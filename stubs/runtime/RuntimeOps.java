// Adapter: Compose runtime's Updater.set under another name some decompiled files give it (the same call as runtime.Updater.set).
package runtime;

import kotlin.jvm.functions.Function2;

public final class RuntimeOps {
    private RuntimeOps() {
    }

    /** Updater.set(value, block) on the node being emitted. */
    public static void set(Composer composer, Object value, Function2<?, ?, ?> block) {
        Updater.set(composer, value, block);
    }
}
