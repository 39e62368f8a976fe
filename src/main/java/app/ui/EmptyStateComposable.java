/*
 * Draws through S.c2_2.c using modifier, chosen by selector. Selectors 0 and 1 make the same call
 * with null middle arguments and 0L. Any other selector builds a third argument from
 * androidx.compose.foundation.layout.c_2.k and a fourth from the f field of composer.l(S.i0_2.a),
 * and draws only when modifier is non-null.
 */
package app.ui;

public final class EmptyStateComposable implements q5.d {
    public final int selector;
    public final v0.e_2 modifier;

    public EmptyStateComposable(v0.e_2 modifier, int selector) {
        this.selector = selector;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        switch (this.selector) {
            case 0: {
                int n = ((Number)object2).intValue();
                // When the int's low two bits equal 2, for example 2 or 6, and composer.D() is
                // true, only composer.T() runs.
                if ((n & 3) == 2 && composer.D()) {
                    composer.T();
                    return c5.z_2.a;
                }
                S.c2_2.c(this.modifier, null, null, 0L, composer, 48, 12);
                return c5.z_2.a;
            }
            case 1: {
                int n = ((Number)object2).intValue();
                if ((n & 3) == 2 && composer.D()) {
                    composer.T();
                    return c5.z_2.a;
                }
                S.c2_2.c(this.modifier, null, null, 0L, composer, 48, 12);
                return c5.z_2.a;
            }
        }
        int n = ((Number)object2).intValue();
        if ((n & 3) == 2 && composer.D()) {
            composer.T();
            return c5.z_2.a;
        }
        v0.e_2 modifier = this.modifier;
        // A null modifier draws nothing on this path, whereas selectors 0 and 1 pass modifier on
        // without a check.
        if (modifier != null) {
            S.c2_2.c(modifier, null, androidx.compose.foundation.layout.c_2.k(i0.m_2.m, S.L1_2.b),
                    ((S.g0_2) composer.l(S.i0_2.a)).f, composer, 48, 0);
        }
        return c5.z_2.a;
    }
}
