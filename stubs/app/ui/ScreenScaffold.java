// Adapter: kotlin.LazyKt.lazy(mode, initializer) under its renamed name.
package app.ui;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static Object lazy(c5.h mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new c5.LazyAdapter(mode.kotlinMode(), initializer);
    }
}
