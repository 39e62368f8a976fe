/*
 * Replays one of two composable calls: w5.p_2.g for a SplitState, a Currency and a flag, or
 * l6.l_2.i for a Modifier, a click callback and a flag. Each call gets the composer passed to
 * invoke and the stored flags with bit 0 set.
 */
package app.ui;

import app.model2.Currency;
import app.kitty3.SplitState;
import kotlin.jvm.functions.Function0;

public final class ContentWrapper implements q5.d {
    public final boolean enabled;
    public final int flags;
    public final Object content;
    /**
     * Holds the Currency when kind is 0 and the click Function0 when kind is 1, whatever the name
     * says; each branch casts it accordingly.
     */
    public final Object onClick;
    public final int kind;

    public ContentWrapper(SplitState splitState, Currency currency, boolean enabled, int flags) {
        this.kind = 0;
        this.content = splitState;
        this.onClick = currency;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ContentWrapper(int flags, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean enabled) {
        this.kind = 1;
        this.content = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        W.o_2 composer = (W.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Stored flags 2 are forwarded as W.b_2.z(3); the field itself is left unchanged.
                int updatedFlags = W.b_2.z(this.flags | 1);
                Currency currency = (Currency) this.onClick;
                boolean enabled = this.enabled;
                w5.p_2.g((SplitState) this.content, currency, enabled, composer, updatedFlags);
                return c5.z_2.a;
            default:
                int updatedFlags2 = W.b_2.z(this.flags | 1);
                boolean enabled2 = this.enabled;
                Function0 onClick = (Function0) this.onClick;
                // l6.l_2.i takes the adjusted flags first and the composer second, the reverse of
                // w5.p_2.g, which takes them last.
                l6.l_2.i(updatedFlags2, composer, (androidx.compose.ui.Modifier) this.content, onClick, enabled2);
                return c5.z_2.a;
        }
    }
}
