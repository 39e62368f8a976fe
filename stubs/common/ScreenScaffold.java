// Adapter: kotlin.LazyKt.lazy(mode, initializer) under its renamed name.
package common;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static Object lazy(util.LazyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new c5.LazyAdapter(mode.kotlinMode(), initializer);
    }
}
