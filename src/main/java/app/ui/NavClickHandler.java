package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A navigation button's click: reports its {@link NavAction} to the navigation handler ({@link NavAction#NavigateBack}
 * for DrawerContentComposable; DrawerAnchorComposable's given one, app.tracking.DeferredAction's kind 8).
 */
public final class NavClickHandler implements Function0<Object> {
    private final q5.b_2 onNavigate;
    private final NavAction action;

    public NavClickHandler(q5.b_2 onNavigate) {
        this(onNavigate, NavAction.NavigateBack);
    }

    public NavClickHandler(q5.b_2 onNavigate, NavAction action) {
        this.onNavigate = onNavigate;
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        onNavigate.invoke(action);
        return c5.z_2.a;
    }
}
