/*
 * Captures the arguments of UiHelpersKt.CurrencyAmountField, including a Locale, a Currency,
 * navigation state and a controller, and replays the call on invoke with the supplied UiComposer.
 * The constructor copies its eighteen parameters into fields in order. invoke forwards them in the
 * same order, adds the composer and the two reworked flag words, and returns Completed.INSTANCE.
 */
package app.ui;

import callbacks.ActionHandler;
import callbacks.Callback2;
import composition.Flags;
import composition.UiComposer;
import core.Completed;
import fieldstate.InputActions;
import app.state.NavState;
import app.kitty.ui.UiHelpersKt;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import app.model2.Currency;
import navigation.NavigationController;

public final class LocaleSettingsLambda implements Callback2 {
    public final String $title;
    public final String $subtitle;
    public final String $hint;
    public final boolean $enabled;
    public final ActionHandler $leadingContent;
    public final boolean $selected;
    public final ActionHandler $trailingContent;
    public final boolean $visible;
    public final Function0 $onClick;
    public final boolean $checked;
    public final boolean $loading;
    public final Locale $locale;
    public final Currency $currency;
    public final NavState $navState;
    public final InputActions $actions;
    public final NavigationController $navController;
    public final int $changed;
    public final int $changed1;

    /**
     * Keep this order in step with invoke. It runs three strings, then flags paired with handlers,
     * then the onClick callback, two more flags, Locale, Currency, NavState, InputActions,
     * NavigationController and the two flag words.
     */
    public LocaleSettingsLambda(String string, String string2, String string3, boolean z, ActionHandler actionHandler, boolean z2, ActionHandler actionHandler2, boolean z3, Function0 function0, boolean z4, boolean z5, Locale locale, Currency currency, NavState map, InputActions inputActions, NavigationController navController, int i, int i2) {
        this.$title = string;
        this.$subtitle = string2;
        this.$hint = string3;
        this.$enabled = z;
        this.$leadingContent = actionHandler;
        this.$selected = z2;
        this.$trailingContent = actionHandler2;
        this.$visible = z3;
        this.$onClick = function0;
        this.$checked = z4;
        this.$loading = z5;
        this.$locale = locale;
        this.$currency = currency;
        this.$navState = map;
        this.$actions = inputActions;
        this.$navController = navController;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a UiComposer, or the cast throws before anything is drawn.
        UiComposer composer = (UiComposer) p1;
        // $changed gets bit 0 set before updateChanged, so 2 becomes 3. $changed1 is passed as
        // stored. There is no $default word here, unlike the list-row classes.
        int changedFlags = Flags.updateChanged(this.$changed | 1);
        int changedFlags1 = Flags.updateChanged(this.$changed1);
        Locale locale = this.$locale;
        InputActions actions = this.$actions;
        NavigationController navController = this.$navController;
        // The composer goes after the sixteen captured values and before the two flag words, the
        // position the callee's parameter list fixes.
        UiHelpersKt.CurrencyAmountField(this.$title, this.$subtitle, this.$hint, this.$enabled, this.$leadingContent, this.$selected, this.$trailingContent, this.$visible, this.$onClick, this.$checked, this.$loading, locale, this.$currency, this.$navState, actions, navController, composer, changedFlags, changedFlags1);
        return Completed.INSTANCE;
    }
}
