package app.sheet;

import E5.C_2;
import E5.z_2;

import S.x1_2;

import ui.navigation.NavAction;

import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda implements Function0 {
    public final z_2 scope;
    public final x1_2 state;
    public final boolean enabled;
    public final boolean checked;
    public final NavAction colors;
    public final String label;

    public DeferredActionLambda(z_2 scope, x1_2 state, boolean enabled, boolean checked, NavAction colors, String label) {
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        C_2.v(this.scope, null, null, new DeferredActionTask(this.state, this.enabled, this.checked, this.colors, this.label, null), 3);
        return c5.z_2.a;
    }
}
