/*
 * Stores the nineteen arguments of a UiHelpersKt.AmountWithWeightField call and replays that call
 * when invoked with a UiComposer, returning Completed.INSTANCE. The arguments are strings, a
 * nullable Double, a Currency, handlers, flags, an onClick callback, navigation state, input
 * actions and a controller. Only the two change-flag words are reworked before the call.
 */
package app.ui;

import buttons.IconButtonRow;
import callbacks.ActionHandler;
import callbacks.Callback2;
import composition.Flags;
import composition.UiComposer;
import core.Completed;
import fieldstate.InputActions;
import app.state.NavState;
import app.kitty.ui.UiHelpersKt;
import kotlin.jvm.functions.Function0;
import app.model2.Currency;
import navigation.NavigationController;

public final class SettingsItemLambda implements Callback2 {
    public final String $title;
    /**
     * $alpha is a boxed Double, so it may be null, and it is forwarded as is.
     */
    public final Double $alpha;
    public final String $subtitle;
    public final boolean $enabled;
    /**
     * $icon holds a Currency, and further down $colors holds a NavState and $typography an
     * InputActions. The callee receives them by position, not by field name.
     */
    public final Currency $icon;
    public final boolean $selected;
    public final String $tag;
    public final ActionHandler $leadingContent;
    public final boolean $visible;
    public final ActionHandler $trailingContent;
    public final boolean $expanded;
    public final Function0 $onClick;
    public final boolean $checked;
    public final boolean $loading;
    public final NavState $colors;
    public final InputActions $typography;
    public final NavigationController $navController;
    public final int $changed;
    public final int $changed1;

    /**
     * Parameters map one-to-one in order onto the fields above, ending with the two flag words.
     */
    public SettingsItemLambda(String string, Double d, String string2, boolean z, Currency icon2, boolean z2, String string3, ActionHandler actionHandler, boolean z3, ActionHandler actionHandler2, boolean z4, Function0 function0, boolean z5, boolean z6, NavState map, InputActions inputActions, NavigationController navController, int i, int i2) {
        this.$title = string;
        this.$alpha = d;
        this.$subtitle = string2;
        this.$enabled = z;
        this.$icon = icon2;
        this.$selected = z2;
        this.$tag = string3;
        this.$leadingContent = actionHandler;
        this.$visible = z3;
        this.$trailingContent = actionHandler2;
        this.$expanded = z4;
        this.$onClick = function0;
        this.$checked = z5;
        this.$loading = z6;
        this.$colors = map;
        this.$typography = inputActions;
        this.$navController = navController;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        // $changed gets bit 0 forced, so 6 becomes 7. $changed1 goes through updateChanged as
        // stored.
        int changedFlags = Flags.updateChanged(this.$changed | 1);
        int changedFlags1 = Flags.updateChanged(this.$changed1);
        InputActions typography = this.$typography;
        NavigationController navController = this.$navController;
        // The composer is placed after the seventeen captured values and before the two flag
        // words, matching the callee's parameter order.
        UiHelpersKt.AmountWithWeightField(this.$title, this.$alpha, this.$subtitle, this.$enabled, this.$icon, this.$selected, this.$tag, this.$leadingContent, this.$visible, this.$trailingContent, this.$expanded, this.$onClick, this.$checked, this.$loading, this.$colors, typography, navController, composer, changedFlags, changedFlags1);
        return Completed.INSTANCE;
    }
}
