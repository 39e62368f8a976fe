/*
 * Captures every argument of one ListItems.ListRowWithContent call and replays that call when
 * invoked with a UiComposer, so the same row can be emitted again later with identical inputs. The
 * constructor only stores values. invoke changes the two change-flag words, forwards everything
 * else as stored and returns Completed.INSTANCE.
 */
package app.ui;

import callbacks.ActionHandler;
import callbacks.Callback2;
import composition.Flags;
import composition.UiComposer;
import core.Completed;
import fieldstate.InputActions;
import app.state.NavState;
import lists.ListItems;
import modifiers.ComposeModifier;
import spec.Spec;

public final class ActionBarLambda implements Callback2 {
    public final ComposeModifier $modifier;
    public final Spec $spec;
    public final Callback2 $contentLambda;
    public final String $label;
    public final ActionHandler $action;
    public final String $subtitle;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final boolean $expanded;
    public final InputActions $actions;
    public final NavState $navState;
    /**
     * $changed and $changed1 are change-flag words handed back to ListRowWithContent. Only
     * $changed has bit 0 forced on before use, and $default goes through untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Parameters map in order onto the fields below. The three trailing ints become $changed,
     * $changed1 and $default.
     */
    public ActionBarLambda(ComposeModifier modifier, Spec spec, Callback2 contentLambda2, String label, ActionHandler action, String subtitle, boolean enabled, boolean selected, boolean checked, boolean expanded, InputActions actions, NavState navState, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$spec = spec;
        this.$contentLambda = contentLambda2;
        this.$label = label;
        this.$action = action;
        this.$subtitle = subtitle;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$checked = checked;
        this.$expanded = expanded;
        this.$actions = actions;
        this.$navState = navState;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a UiComposer or the cast throws ClassCastException.
        UiComposer composer = (UiComposer) p1;
        // Bit 0 is set before updateChanged, so a stored 4 is passed in as 5. $changed1 on the
        // next line gets no such bit.
        int changedFlags = Flags.updateChanged(this.$changed | 1);
        int changedFlags1 = Flags.updateChanged(this.$changed1);
        Spec spec = this.$spec;
        NavState navState = this.$navState;
        int defaults = this.$default;
        // The composer sits after the twelve captured values and before the three flag words, in
        // the position the callee's parameter list fixes.
        ListItems.ListRowWithContent(this.$modifier, spec, this.$contentLambda, this.$label, this.$action, this.$subtitle, this.$enabled, this.$selected, this.$checked, this.$expanded, this.$actions, navState, composer, changedFlags, changedFlags1, defaults);
        return Completed.INSTANCE;
    }
}
