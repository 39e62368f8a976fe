/*
 * Captures the arguments of one u1_2.b call and replays it when invoked with the composer,
 * returning c5.z_2.a. Title, subtitle, both callbacks, the modifier chain and the two int values
 * go over in constructor order, then the composer.
 */
package app.ui;

import com.google.android.gms.internal.measurement.u1_2;

import kotlin.jvm.functions.Function0;

public final class TextFieldComposable implements q5.d {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final v0.e_2 modifierChain;
    public final int primaryValue;
    public final int secondaryValue;
    public final int changedBits;
    public final int defaultBits;

    public TextFieldComposable(String title, String subtitle, Function0 onClick, Function0 onLongClick, v0.e_2 modifierChain, int primaryValue, int secondaryValue, int changedBits, int defaultBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifierChain = modifierChain;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        // changedBits is passed with bit 0 set through W.b_2.z (for example 4 becomes 5), and
        // defaultBits is passed as stored. The second invoke argument is ignored.
        u1_2.b(this.title, this.subtitle, this.onClick, this.onLongClick, this.modifierChain, this.primaryValue, this.secondaryValue, composer, W.b_2.z(this.changedBits | 1), this.defaultBits);
        return c5.z_2.a;
    }
}
