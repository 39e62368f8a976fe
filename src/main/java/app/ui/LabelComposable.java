/*
 * Resolves labelRes to a String through M6.d.S with the composer and draws it through S.c2_2.c
 * with modifier. Selector 0 and every other selector run identical code, so DrawerAnchorComposable
 * (selector 1) and DrawerContentComposable (selector 0) get the same output.
 */
package app.ui;

public final class LabelComposable implements q5.d {
    public final int selector;
    public final v0.e_2 modifier;
    public final int labelRes;

    public LabelComposable(int labelRes, int selector, v0.e_2 modifier) {
        this.selector = selector;
        this.modifier = modifier;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        switch (this.selector) {
            case 0: {
                int n = ((Number)object2).intValue();
                // An int with low bits 2, such as 6, plus composer.D() true, skips to composer.T()
                // before the string is resolved.
                if ((n & 3) == 2 && composer.D()) {
                    composer.T();
                    return c5.z_2.a;
                }
                String string = M6.d.S(this.labelRes, composer);
                S.c2_2.c(this.modifier, string, null, 0L, composer, 0, 12);
                return c5.z_2.a;
            }
        }
        int n = ((Number)object2).intValue();
        if ((n & 3) == 2 && composer.D()) {
            composer.T();
            return c5.z_2.a;
        }
        String string = M6.d.S(this.labelRes, composer);
        S.c2_2.c(this.modifier, string, null, 0L, composer, 0, 12);
        return c5.z_2.a;
    }
}
