// Adapter: kotlin's lazy(mode, initializer), seen as every renamed form of kotlin.Lazy (c5.g_2, app.util2.g_2,
// app.util2.LazyHolder). A library serializer it yields is seen as the renamed serializer types (V5.SerializerAdapter).
package c5;

import kotlin.jvm.functions.Function0;

public final class LazyAdapter implements kotlin.Lazy<Object>, g_2, app.util2.g_2, app.util2.LazyHolder {
    private final kotlin.Lazy<Object> lazy;

    public LazyAdapter(kotlin.LazyThreadSafetyMode mode, Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy(mode, () -> V5.SerializerAdapter.wrap(initializer.invoke()));
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
