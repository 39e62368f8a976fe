/*
 * Composable body that renders a row through IconButtonRow.rowEnabled. It forwards the stored nav
 * action, the change handler, the two integers and the close action. On every run that is not
 * skipped, the enabled flag is recomputed as the negation of the settings state's loading flag.
 */
package app.loan.ui;

import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.NavAction;
import runtime.Composer;
import app.kitty.state.AddOrUpdateEntryState;
import widgets.IconButtonRow;

public final class SettingsContent implements Function2 {
    public final NavAction $drawer;
    public final Function1 $onChange;
    public final int $changed;
    public final int $mask;
    public final Function0 $onClose;
    public final AddOrUpdateEntryState $settings;

    public SettingsContent(NavAction shareHomeActions, Function1 function1, int i, int i2, Function0 function0, AddOrUpdateEntryState addOrUpdateEntryState) {
        this.$drawer = shareHomeActions;
        this.$onChange = function1;
        this.$changed = i;
        this.$mask = i2;
        this.$onClose = function0;
        this.$settings = addOrUpdateEntryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // While getLoading() returns true the row gets enabled false, and once it returns
            // false the row gets true. The flag is read again on each recomposition.
            IconButtonRow.rowEnabled(this.$drawer, this.$onChange, this.$changed, this.$mask, this.$onClose, !this.$settings.getLoading(), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
