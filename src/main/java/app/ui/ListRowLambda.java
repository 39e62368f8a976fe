/*
 * Holds the captured arguments of a ListItems.ListRow call and issues that call again when invoked
 * with a UiComposer, returning Completed.INSTANCE. The row index, badge, label, handler, error and
 * four booleans pass through unchanged. Only the two change-flag words are reworked through
 * updateChanged.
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
import app.net.ValidationError;

public final class ListRowLambda implements Callback2 {
    public final ComposeModifier $modifier;
    public final int $rowIndex;
    /**
     * $badge is a boxed Integer, so unlike $rowIndex it may be null, and it is forwarded as is.
     */
    public final Integer $badge;
    public final String $label;
    public final ActionHandler $action;
    public final ValidationError $error;
    public final boolean $enabled;
    public final boolean $selected;
    public final boolean $checked;
    public final boolean $expanded;
    public final InputActions $actions;
    public final NavState $navState;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Parameter names differ from the field names (index, it, map), but each one maps in order
     * onto the fields below.
     */
    public ListRowLambda(ComposeModifier modifier, int index, Integer it, String string, ActionHandler actionHandler, ValidationError apiError, boolean z, boolean z2, boolean z3, boolean z4, InputActions inputActions, NavState map, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.$rowIndex = index;
        this.$badge = it;
        this.$label = string;
        this.$action = actionHandler;
        this.$error = apiError;
        this.$enabled = z;
        this.$selected = z2;
        this.$checked = z3;
        this.$expanded = z4;
        this.$actions = inputActions;
        this.$navState = map;
        this.$changed = i;
        this.$changed1 = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        // Only the first flag word has bit 0 forced, so 8 becomes 9. The second goes through
        // updateChanged as stored, and $default is not touched.
        int changedFlags = Flags.updateChanged(this.$changed | 1);
        int changedFlags1 = Flags.updateChanged(this.$changed1);
        NavState navState = this.$navState;
        int defaults = this.$default;
        // The composer is inserted after the twelve captured values and before the three flag
        // words.
        ListItems.ListRow(this.$modifier, this.$rowIndex, this.$badge, this.$label, this.$action, this.$error, this.$enabled, this.$selected, this.$checked, this.$expanded, this.$actions, navState, composer, changedFlags, changedFlags1, defaults);
        return Completed.INSTANCE;
    }
}
