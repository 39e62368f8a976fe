/*
 * Carries every argument of one IconButtonRow.screenContent call and makes that call again with
 * identical inputs whenever it is invoked with a W.o_2. Before the call, both stored int values go
 * through W.b_2.z. The first has its low bit forced on; the second is passed as stored.
 */
package app.sheet;

import app.state.ScreenState;

import c5.z_2;

import kotlin.jvm.functions.Function0;

import screens.IconButtonRow;

import ui.navigation.ComposableDestination;
import ui.navigation.NavAction;

public final class ParameterizedContent implements q5.d {
    public final ScreenState scope;
    public final boolean enabled;
    public final boolean visible;
    public final boolean focused;
    public final boolean pressed;
    public final q5.b_2 shape;
    public final String label;
    public final ComposableDestination leadingIcon;
    public final ComposableDestination trailingIcon;
    public final ComposableDestination supportingIcon;
    public final NavAction colors;
    public final ComposableDestination interaction;
    public final Function0 content;
    public final e0.d lambda;
    /**
     * Forced odd before use, so 4 becomes 5 and 5 stays 5 when passed to W.b_2.z.
     */
    public final int changed;
    public final int changedRepeated;

    public ParameterizedContent(ScreenState scope, boolean enabled, boolean visible, boolean focused, boolean pressed, q5.b_2 shape, String label, ComposableDestination leadingIcon, ComposableDestination trailingIcon, ComposableDestination supportingIcon, NavAction colors, ComposableDestination interaction, Function0 content, e0.d lambda, int changed, int changedRepeated) {
        this.scope = scope;
        this.enabled = enabled;
        this.visible = visible;
        this.focused = focused;
        this.pressed = pressed;
        this.shape = shape;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingIcon = supportingIcon;
        this.colors = colors;
        this.interaction = interaction;
        this.content = content;
        this.lambda = lambda;
        this.changed = changed;
        this.changedRepeated = changedRepeated;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        W.o_2 composer = (W.o_2) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = W.b_2.z(this.changed | 1);
        // No bit is forced here, so a changedRepeated of 0 reaches W.b_2.z as 0.
        int repeatedFlags = W.b_2.z(this.changedRepeated);
        IconButtonRow.screenContent(this.scope, this.enabled, this.visible, this.focused, this.pressed, this.shape, this.label, this.leadingIcon, this.trailingIcon, this.supportingIcon, this.colors, this.interaction, this.content, this.lambda, composer, changedFlags, repeatedFlags);
        return z_2.a;
    }
}
