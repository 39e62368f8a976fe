// Adapter: Compose runtime's Updater.set under another name some decompiled files give it (the same call as W.b_2.w).
package runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Updater.set(value, block) on the node being emitted. */
    public static void set(Composer composer, Object value, Function2<?, ?, ?> block) {
        W.b_2.w((W.o_2) composer, value, block);
    }
}
