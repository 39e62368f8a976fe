// Adapter: Compose runtime's Updater.set under the name some decompiled files give it (the same call as W.b_2.w).
package runtime;

import kotlin.jvm.functions.Function2;

public final class Updaters {
    private Updaters() {
    }

    /** Updater.set(value, block) on the node being emitted. */
    public static void update(Composer composer, Object value, Function2<?, ?, ?> block) {
        W.b_2.w((W.o_2) composer, value, block);
    }
}
