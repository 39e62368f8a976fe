/*
 * Holds the arguments of one ProvideSwitchTheme call. When invoked with a composer, it calls that
 * method again with the same flags and the stored changed bits.
 */
package w4;

import W.b_2;
import W.o_2;

import F3.AppLocals;

import c5.Unit;

import e0.d;

import q5.Function2;

public final class SwitchThemeLambda implements Function2 {
    public final boolean dark;
    public final boolean dynamicColor;
    public final int $$changed;

    public SwitchThemeLambda(int changed, boolean dark, boolean dynamicColor) {
        d spec = AppLocals.content;
        this.dark = dark;
        this.dynamicColor = dynamicColor;
        this.$$changed = changed;
    }

    @Override // q5.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // ORs in bit 1 before b_2.z. ProvideSwitchTheme tests that bit in its (changed & 1) check.
        int updatedChanged = b_2.z(this.$$changed | 1);
        d spec = AppLocals.content;
        SwitchColors.ProvideSwitchTheme(dark, dynamicColor, composer, updatedChanged);
        return Unit.a;
    }
}
