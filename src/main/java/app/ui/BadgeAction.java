/*
 * Draws a single icon for a numeric resource inside a composition callback, unless the composer
 * lets the call be skipped. The composer and a changed bit mask arrive as untyped arguments. The
 * count field picks the painter through PageSection.icon, and every other argument to
 * IconWithDefaults.icon is a fixed default. The mode field selects a switch branch, but both
 * branches run identical steps, so any mode gives the same output.
 */
package app.ui;

import widgets.IconWithDefaults;

import resources.PageSection;

import runtime.UiComposer;

import callbacks.PairHandler;

import common.UnitValue;

public final class BadgeAction implements PairHandler {
    /**
     * Branch selector read in invoke: 0 takes the first case and every other value takes the
     * default, and both render the same way.
     */
    public final int mode;
    /**
     * Resource number handed to PageSection.icon, together with the composer, to obtain what the
     * icon draws.
     */
    public final int count;

    /**
     * Parameters come in the order count then mode, the reverse of the field declarations, so
     * callers must not swap the two ints; the compiler cannot catch it.
     */
    public BadgeAction(int count, int mode) {
        this.mode = mode;
        this.count = count;
    }

    /**
     * Casts the first argument to UiComposer and the second to Number, so other types throw
     * ClassCastException; every path returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer;
        int mode = this.mode;
        switch(mode) {
            case 0x00000000: {
                composer = (UiComposer)composerArg;
                // Skip composition if conditions are met
                if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    // Reached only when the low two bits of changed equal 2 and the composer
                    // reports skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while
                    // changed 7 gives 3 and the icon is drawn.
                    composer.skipToGroupEnd();
                } else {
                    IconWithDefaults.icon(
                            PageSection.icon(count, composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return UnitValue.INSTANCE;
            }
            // Any mode other than 0 lands here and repeats the case 0 steps exactly.
            default: {
                composer = (UiComposer)composerArg;
                // Skip composition if conditions are met
                if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconWithDefaults.icon(
                            PageSection.icon(count, composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070
                    );
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
