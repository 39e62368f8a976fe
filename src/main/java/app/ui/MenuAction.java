/*
 * Re-invokes CardGrid.menu with captured arguments and the composer supplied at call time. It
 * passes a changed mask derived from flags and forwards extraFlags unchanged.
 */
package app.ui;

import styles.MenuStyle;

import modifiers.ComposeModifier;

import runtime.UiComposer;
import runtime.ComposerFlags;

import callbacks.PairHandler;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

import screens.CardGrid;

public final class MenuAction implements PairHandler {
    public final ComposeModifier state;
    public final int count;
    public final boolean enabled;
    public final MenuStyle style;
    public final Function0 onClick;
    /**
     * Source of the changed mask; bit 0 is forced on in invoke.
     */
    public final int flags;
    /**
     * Forwarded untouched, unlike flags.
     */
    public final int extraFlags;

    public MenuAction(ComposeModifier state, int count, boolean enabled, MenuStyle style, Function0 onClick, int flags, int extraFlags) {
        this.state = state;
        this.count = count;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; the changed argument is ignored.
        UiComposer composer = (UiComposer)composerArg;
        // For example, flags 8 becomes 9 before combining, and flags 9 stays 9.
        int updatedFlags = this.flags | 1;
        int changedFlags = ComposerFlags.combineChangedFlags(updatedFlags);
        Function0 onClick = this.onClick;
        int extraFlags = this.extraFlags;
        // The argument order must match CardGrid.menu exactly; the composer comes before both int
        // masks.
        CardGrid.menu(this.state, this.count, this.enabled, this.style, onClick, composer, changedFlags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
