/*
 * Captures the string, modifier, v0.e_2, shape, enabled flag, ButtonStyle and click callback of a
 * z0.c_2.d call, and replays them in that order when invoke supplies a composer.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TextButtonWrapper implements q5.d {
    public final String text;
    public final v0.e_2 colors;
    public final u0.a_2 shape;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final ButtonStyle type;
    public final int flags;
    public final int flags2;

    public TextButtonWrapper(String text, androidx.compose.ui.Modifier modifier, v0.e_2 colors, u0.a_2 shape, boolean enabled, ButtonStyle type, Function0 onClick, int flags, int flags2) {
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.type = type;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W.o_2 composer = (W.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of flags before W.b_2.z, so 4 is forwarded as W.b_2.z(5), and passes flags2
        // through unchanged as the last argument.
        int updatedFlags = W.b_2.z(this.flags | 1);
        Function0 onClick = this.onClick;
        int defaultFlags = this.flags2;
        z0.c_2.d(this.text, this.modifier, this.colors, this.shape, this.enabled, this.type, onClick, composer, updatedFlags, defaultFlags);
        return c5.z_2.a;
    }
}
