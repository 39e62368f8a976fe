/*
 * Draws a clickable item through S.O3.h, with a LabelComposable of selector 0 as its label and a
 * NavClickHandler built only from onNavigate as its action. That handler is kept through
 * composer.N() and composer.k0, and rebuilt when composer.h flags onNavigate or
 * NavAction.NavigateBack, or when the slot equals W.k_2.a.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DrawerContentComposable implements q5.d {
    public final q5.b_2 onNavigate;
    public final v0.e_2 modifier;
    public final int labelRes;

    public DrawerContentComposable(q5.b_2 onNavigate, v0.e_2 modifier, int labelRes) {
        // unused; reading the constant initialises the enum class
        NavAction openDrawer = NavAction.OpenDrawer;
        this.onNavigate = onNavigate;
        this.modifier = modifier;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        // With low bits equal to 2 (for example 6 & 3 = 2) and composer.D() true, only
        // composer.T() runs.
        if ((((Number)object2).intValue() & 3) == 2 && composer.D()) {
            composer.T();
            return c5.z_2.a;
        }
        composer.Z(1238752519);
        q5.b_2 onNavigate = this.onNavigate;
        // The non-short-circuit | runs both composer.h calls. The second always checks the same
        // constant, NavAction.NavigateBack, although the handler below receives only onNavigate.
        boolean bl = composer.h(onNavigate) | composer.h(NavAction.NavigateBack);
        Object remembered = composer.N();
        if (bl || remembered == W.k_2.a) {
            remembered = new NavClickHandler(onNavigate);
            composer.k0(remembered);
        }
        Function0 onClick = (Function0)remembered;
        composer.r(false);
        S.O3.h(onClick, null, false, null, null, e0.j_2.d(47755405, new LabelComposable(this.labelRes, 0, this.modifier), composer), composer, 196608, 30);
        return c5.z_2.a;
    }
}
