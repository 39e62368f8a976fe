/*
 * Captures every argument of one A1_2.a call and replays it each time it is invoked with the
 * composer, returning c5.z_2.a. The ten leading values pass through unchanged in constructor
 * order, and defaultBits goes last as stored.
 */
package app.ui;

import com.google.android.gms.internal.measurement.A1_2;

import app.kitty3.ActionError;

import kotlin.jvm.functions.Function0;

public final class CompositeBarComposable implements q5.d {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final ActionError state;
    public final e0.d background;
    public final q5.d leading;
    public final q5.d trailing;
    public final int flags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final q5.e_2 content;
    /**
     * The only stored value altered before use: bit 0 is set and the result goes through W.b_2.z,
     * so 6 is passed as 7.
     */
    public final int changedBits;
    public final int defaultBits;

    public CompositeBarComposable(androidx.compose.ui.Modifier modifier, boolean enabled, ActionError state, e0.d background, q5.d leading, q5.d trailing, int flags, Function0 onClick, Function0 onLongClick, q5.e_2 content, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.background = background;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        // The second invoke argument is ignored, so repeated invokes repeat the same call with the
        // same captured values.
        A1_2.a(this.modifier, this.enabled, this.state, this.background, this.leading, this.trailing, this.flags, this.onClick, this.onLongClick, this.content, composer, W.b_2.z(this.changedBits | 1), this.defaultBits);
        return c5.z_2.a;
    }
}
