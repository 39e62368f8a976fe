/*
 * Draws a clickable item through S.O3.h, with a LabelComposable of selector 1 as its label and a
 * NavClickHandler built from onClick and state as its click action. The handler is read back with
 * composer.N() and replaced through composer.k0 only when composer.h flags onClick or state, or
 * the stored slot equals W.k_2.a.
 */
package app.ui;


import kotlin.jvm.functions.Function0;

public final class DrawerAnchorComposable implements q5.d {
    public final q5.b_2 onClick;
    public final NavAction state;
    public final v0.e_2 modifier;
    public final int labelRes;

    public DrawerAnchorComposable(q5.b_2 onClick, NavAction state, v0.e_2 modifier, int labelRes) {
        this.onClick = onClick;
        this.state = state;
        this.modifier = modifier;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        // A second argument whose low two bits are 2, such as 2 or 6, together with composer.D()
        // returning true, leads only to composer.T().
        if ((((Number)object2).intValue() & 3) == 2 && composer.D()) {
            composer.T();
            return c5.z_2.a;
        }
        composer.Z(1944439441);
        q5.b_2 onClick = this.onClick;
        boolean bl = composer.h(onClick);
        NavAction state = this.state;
        // |= still evaluates composer.h(state) when bl is already true, so both values are checked
        // on each pass.
        bl |= composer.h(state);
        Object remembered = composer.N();
        if (bl || remembered == W.k_2.a) {
            remembered = new NavClickHandler(onClick, state);
            composer.k0(remembered);
        }
        Function0 action = (Function0)remembered;
        composer.r(false);
        // The label is wrapped through e0.j_2.d with the composer before S.O3.h receives it.
        S.O3.h(action, null, false, null, null, e0.j_2.d(-3487196, new LabelComposable(this.labelRes, 1, this.modifier), composer), composer, 196608, 30);
        return c5.z_2.a;
    }
}
