// Adapter: kotlin.LazyKt.lazy(mode, initializer) and Compose foundation's verticalScroll and rememberScrollState under their renamed name (R8 merged class).
package Q2;

public final class h {
    private h() {
    }

    public static Object r0(app.util2.h mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new c5.LazyAdapter(mode.kotlinMode(), initializer);
    }

    /** Modifier.verticalScroll(state, enabled) with the default mask (modifiers.Scrolling). */
    public static androidx.compose.ui.Modifier K0(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state, boolean enabled, int defaults) {
        return modifiers.Scrolling.verticalScroll(modifier, state, enabled, defaults);
    }

    /** rememberScrollState(): a scroll state starting at 0, remembered in this composition. */
    public static androidx.compose.foundation.ScrollState B0(W.o_2 composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }
}
