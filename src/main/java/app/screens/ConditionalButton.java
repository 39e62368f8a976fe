/*
 * Emits Y1_2.a with the two shared e0.d values from OverviewComposables and the stored onAction,
 * unless hidden is true, in which case nothing is emitted.
 */
package app.screens;

import S.Y1_2;

import W.o_2;

import c5.z_2;

import kotlin.jvm.functions.Function0;

public final class ConditionalButton implements q5.d {
    public final boolean hidden;
    public final Function0 onAction;

    public ConditionalButton(boolean hidden, Function0 onAction) {
        this.hidden = hidden;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o_2 composer2 = (o_2) composer;
        // With changed = 6, 6 & 3 gives 2, so if composer2.D() also returns true only T() runs;
        // with changed = 5 the result is 1 and control moves on to the hidden check.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
            composer2.T();
        } else if (!hidden) {
            Y1_2.a(
                OverviewComposables.overviewTheme,
                OverviewComposables.settingsTheme,
                onAction,
                null,
                false,
                null,
                0L,
                0L,
                null,
                null,
                composer2,
                54,
                0x3F8
            );
        }
        return z_2.a;
    }
}
