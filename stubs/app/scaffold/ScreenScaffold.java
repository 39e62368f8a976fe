// Adapter: kotlin.LazyKt.lazy(mode, initializer) under its renamed name.
package app.scaffold;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static Object lazy(app.util2.LazyMode mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new c5.LazyAdapter(mode.kotlinMode(), initializer);
    }
}
