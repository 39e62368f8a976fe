/*
 * Captures every argument of a V1_2.c call and replays it in the same order when invoke is given a
 * composer, adding the composer, flags with bit 0 set through W.b_2.z, and flags2 unchanged.
 */
package app.ui;

import com.google.android.gms.internal.measurement.V1_2;

public final class SwitchWrapper implements q5.d {
    public final boolean checked;
    public final x.m_2 state;
    public final q5.b_2 onCheckedChange;
    /**
     * Holds the Modifier argument despite its name.
     */
    public final androidx.compose.ui.Modifier colors;
    public final boolean required;
    public final boolean enabled;
    public final boolean readOnly;
    public final int flags;
    public final int flags2;

    public SwitchWrapper(boolean checked, q5.b_2 onCheckedChange, androidx.compose.ui.Modifier colors, boolean enabled, boolean required, boolean readOnly, x.m_2 state, int flags, int flags2) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.colors = colors;
        this.enabled = enabled;
        this.required = required;
        this.readOnly = readOnly;
        this.state = state;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W.o_2 composer = (W.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // enabled, required and readOnly are forwarded by position, so swapping them at the
        // constructor compiles but changes which flag V1_2.c receives in each slot.
        int updatedFlags = W.b_2.z(this.flags | 1);
        x.m_2 state = this.state;
        int defaultFlags = this.flags2;
        V1_2.c(this.checked, this.onCheckedChange, this.colors, this.enabled, this.required, this.readOnly, state, composer, updatedFlags, defaultFlags);
        return c5.z_2.a;
    }
}
