/*
 * Stores the arguments of one IconButtonRow.simpleContent call and makes that call whenever it is
 * invoked with a W.o_2, then returns z_2.a.
 */
package app.sheet;

import kotlinx.coroutines.CoroutineScope;

import S.x1_2;

import screens.IconButtonRow;

import ui.navigation.KittyNavAction;

public final class SimpleContentLambda implements q5.d {
    public final x1_2 state;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final String text;
    public final String hint;
    public final q5.b_2 shape;
    public final KittyNavAction colors;
    /**
     * This is the only value adjusted before the call: it is OR-ed with 1, so 2 becomes 3, and the
     * result is passed through W.b_2.z.
     */
    public final int changed;

    public SimpleContentLambda(x1_2 state, boolean enabled, CoroutineScope scope, String text, String hint, q5.b_2 shape, KittyNavAction colors, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.scope = scope;
        this.text = text;
        this.hint = hint;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        W.o_2 composer = (W.o_2) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = W.b_2.z(this.changed | 1);
        IconButtonRow.simpleContent(this.state, this.enabled, this.scope, this.text, this.hint, this.shape, this.colors, composer, changedFlags);
        return c5.z_2.a;
    }
}
