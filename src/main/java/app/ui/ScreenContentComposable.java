/*
 * Captures the arguments of one IconButtonRow.show call and replays it when invoked with the
 * composer, returning c5.z_2.a. The six values go in constructor order, then the composer.
 */
package app.ui;

import app.buttons.IconButtonRow;

import kotlin.jvm.functions.Function0;

public final class ScreenContentComposable implements q5.d {
    public final NavAction drawerState;
    public final q5.b_2 onAction;
    public final int primaryValue;
    public final int secondaryValue;
    public final Function0 onClose;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public ScreenContentComposable(NavAction drawerState, q5.b_2 onAction, int primaryValue, int secondaryValue, Function0 onClose, boolean enabled, int changedBits, int defaultBits) {
        this.drawerState = drawerState;
        this.onAction = onAction;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.onClose = onClose;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        // changedBits is sent with bit 0 forced on (8 becomes 9) through W.b_2.z, and defaultBits
        // is sent unchanged. The second invoke argument is ignored.
        IconButtonRow.show(this.drawerState, this.onAction, this.primaryValue, this.secondaryValue, this.onClose, this.enabled, composer, W.b_2.z(this.changedBits | 1), this.defaultBits);
        return c5.z_2.a;
    }
}
