/*
 * Forwards either an int and a v0.e_2 to A6.c_2.a, or a String and an int to u1_2.q, together with
 * the composer from invoke.
 */
package app.ui;

import com.google.android.gms.internal.measurement.u1_2;

public final class LabelWrapper implements q5.d {
    public final int flags;
    public final int kind;
    public final int flags2;
    public final Object value;

    public LabelWrapper(int flags, int flags2, v0.e_2 icon) {
        this.kind = 0;
        this.flags = flags;
        this.value = icon;
        this.flags2 = flags2;
    }

    public LabelWrapper(String text, int flags, int flags2) {
        this.kind = 1;
        this.value = text;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        W.o_2 composer = (W.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Unlike most wrappers here, flags is forwarded unchanged and flags2 is the value
                // that gets bit 0 set before W.b_2.z, so flags2 4 becomes W.b_2.z(5).
                A6.c_2.a(this.flags, (v0.e_2) this.value, composer, W.b_2.z(this.flags2 | 1));
                return c5.z_2.a;
            default:
                u1_2.q((String) this.value, this.flags, composer, W.b_2.z(this.flags2 | 1));
                return c5.z_2.a;
        }
    }
}
