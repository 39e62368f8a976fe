/*
 * A no-argument callback that, on each call, builds a fresh DeferredActionTask from the scope,
 * state, two flags, colors and label captured at construction, and passes it to C_2.v together
 * with that scope.
 */
package app.sheet;

import E5.C_2;
import kotlinx.coroutines.CoroutineScope;

import S.x1_2;

import ui.navigation.KittyNavAction;

import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda implements Function0 {
    public final CoroutineScope scope;
    public final x1_2 state;
    public final boolean enabled;
    public final boolean checked;
    public final KittyNavAction colors;
    public final String label;

    public DeferredActionLambda(CoroutineScope scope, x1_2 state, boolean enabled, boolean checked, KittyNavAction colors, String label) {
        this.scope = scope;
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        // A new task object is made per invocation, so repeated calls each hand over a separate
        // task; the two nulls and the trailing 3 are passed unchanged.
        C_2.v(this.scope, null, null, new DeferredActionTask(this.state, this.enabled, this.checked, this.colors, this.label, null), 3);
        return c5.z_2.a;
    }
}
