// Adapter: kotlin.LazyKt.lazy(mode, initializer) under its renamed name.
package Q2;

public final class h {
    private h() {
    }

    public static Object r0(app.util2.h mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new c5.LazyAdapter(mode.kotlinMode(), initializer);
    }
}
