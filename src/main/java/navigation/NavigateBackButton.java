/*
 * Function2 taking a Composer and an int of flags: it draws an IconButtonRow for
 * NavAction.NavigateBack wired to onNavigate and onClick, or skips its group. Kind 0 and every
 * other kind differ only in the first int resource argument passed to render.
 */
package navigation;

import runtime.Composer;

import base.Unit;

import app.ui.NavAction;

import kotlin.jvm.functions.Function0;

import functions.ActionHandler;
import functions.Function2;

import buttons.IconButtonRow;

public final class NavigateBackButton implements Function2 {
    public final int kind;
    public final ActionHandler onNavigate;
    public final Function0 onClick;

    public NavigateBackButton(final ActionHandler onNavigate, final Function0 onClick, final int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer) o;
                // Rendering is bypassed only when the low two bits equal 2 and the composer
                // reports skipping: flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and
                // render.
                if ((((Number)o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    IconButtonRow.render(NavAction.NavigateBack, this.onNavigate, 2131689725, 2131689524, this.onClick, false, composer, 6, 32);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                if ((((Number)o2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    IconButtonRow.render(NavAction.NavigateBack, this.onNavigate, 2131689723, 2131689524, this.onClick, false, composer2, 6, 32);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
