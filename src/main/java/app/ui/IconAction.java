/*
 * Composition callback that draws an icon for the stored Integer unless the composer lets the call
 * be skipped. Modes 0 and 2 hand the Integer as is to IconResources.resolve and draw it with
 * SimpleIcon.icon. Mode 1 and every other mode unbox it, draw nothing when it is null, and
 * otherwise use PageSection.icon with IconWithDefaults.icon and fixed defaults. Every branch
 * returns UnitValue.INSTANCE.
 */
package app.ui;

import widgets.SimpleIcon;
import widgets.IconWithDefaults;

import icons.IconResources;
import resources.PageSection;

import runtime.UiComposer;

import callbacks.PairHandler;

import common.UnitValue;

public final class IconAction implements PairHandler {
    /**
     * Picks the branch: 0 and 2 behave alike, and 1 behaves like any unlisted value.
     */
    public final int mode;
    /**
     * May be null. The IconWithDefaults branches test for null, while the SimpleIcon branches pass
     * it straight to IconResources.resolve.
     */
    public final Integer icon;

    /**
     * Icon comes first and mode second, the reverse of the field declarations.
     */
    public IconAction(Integer icon, int mode) {
        this.mode = mode;
        this.icon = icon;
    }

    /**
     * Casts the first argument to UiComposer and the second to Number; other types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int mode = this.mode;
        switch(mode) {
            case 0x00000000: {
                UiComposer composer = (UiComposer)composerArg;
                // Skip composition if conditions are met
                if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    // Taken only when changed & 3 equals 2 and the composer is skipping. For
                    // example, changed 2 can skip, while changed 3 always draws.
                    composer.skipToGroupEnd();
                } else {
                    // Here the Integer, null included, goes to IconResources.resolve without
                    // unboxing; the trailing 432 is passed exactly as written.
                    SimpleIcon.icon(
                            IconResources.resolve(icon, composer),
                            null,
                            composer,
                            432
                    );
                }
                return UnitValue.INSTANCE;
            }
            case 0x00000001: {
                UiComposer composer = (UiComposer)composerArg;
                // Skip composition if conditions are met
                if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    // Same skip rule as case 0.
                    composer.skipToGroupEnd();
                } else {
                    Number iconNumber = icon;
                    // A null icon makes this branch emit nothing, without error.
                    if (iconNumber != null) {
                        // Unboxed only after the null check, so no NullPointerException can arise
                        // here.
                        int iconResId = iconNumber.intValue();
                        IconWithDefaults.icon(
                                PageSection.icon(iconResId, composer),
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
                }
                return UnitValue.INSTANCE;
            }
            // Repeats the case 0 steps exactly, including the direct hand-off of a possibly null
            // Integer.
            case 0x00000002: {
                UiComposer composer = (UiComposer)composerArg;
                // Skip composition if conditions are met
                if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SimpleIcon.icon(
                            IconResources.resolve(icon, composer),
                            null,
                            composer,
                            432
                    );
                }
                return UnitValue.INSTANCE;
            }
            // Any mode other than 0, 1 or 2 lands here and repeats case 1. For example, mode 7
            // with icon null draws nothing.
            default: {
                UiComposer composer = (UiComposer)composerArg;
                // Skip composition if conditions are met
                if ((((Number)changed).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Number iconNumber = icon;
                    // Same null guard as case 1.
                    if (iconNumber != null) {
                        int iconResId = iconNumber.intValue();
                        IconWithDefaults.icon(
                                PageSection.icon(iconResId, composer),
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
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
