/*
 * Captures a string, a SplitMode, a ParticipantShare and two Currency values, and replays them to
 * w5.p_2.d together with the composer and flags with bit 0 set when invoke is called.
 */
package app.ui;

import app.model2.Currency;
import app.model2.ParticipantShare;
import app.model2.SplitMode;

public final class TextWrapper implements q5.d {
    public final String text;
    public final SplitMode style;
    public final ParticipantShare textStyle;
    /**
     * The two Currency fields share a type, so swapping them at the constructor or in the w5.p_2.d
     * call compiles silently. This field holds the constructor's first Currency and onLabel its
     * second, whatever the names suggest.
     */
    public final Currency onValueChange;
    public final Currency onLabel;
    public final boolean enabled;
    public final int flags;

    public TextWrapper(String text, SplitMode splitMode, ParticipantShare participantShare, Currency currency, Currency secondCurrency, boolean enabled, int flags) {
        this.text = text;
        this.style = splitMode;
        this.textStyle = participantShare;
        this.onValueChange = currency;
        this.onLabel = secondCurrency;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W.o_2 composer = (W.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Stored flags 0 are forwarded as W.b_2.z(1); the field keeps its original value for later
        // invocations.
        int updatedFlags = W.b_2.z(this.flags | 1);
        ParticipantShare participantShare = this.textStyle;
        Currency currency = this.onLabel;
        boolean enabled = this.enabled;
        w5.p_2.d(this.text, this.style, participantShare, this.onValueChange, currency, enabled, composer, updatedFlags);
        return c5.z_2.a;
    }
}
