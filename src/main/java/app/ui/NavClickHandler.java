package app.ui;

import kotlin.jvm.functions.Function0;

/** A navigation button's click: reports {@link NavAction#NavigateBack} to the navigation handler. */
public final class NavClickHandler implements Function0<Object> {
    private final q5.b_2 onNavigate;

    public NavClickHandler(q5.b_2 onNavigate) {
        this.onNavigate = onNavigate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onNavigate.invoke(NavAction.NavigateBack);
        return c5.z_2.a;
    }
}
