/*
 * Re-invokes CardGrid.picker with fifteen captured values plus the composer supplied at call time.
 * Of the three int fields, flags gets bit 0 set and is then combined. flagsB is combined as is,
 * and flagsC is forwarded raw as the last argument.
 */
package app.ui;

import java.util.Locale;

import modifiers.ComposeModifier;

import app.state.NavState;
import app.state.Palette;

import app.model2.Currency;

import runtime.UiComposer;
import runtime.ComposerFlags;

import callbacks.ActionHandler;
import callbacks.PairHandler;

import common.UnitValue;

import screens.CardGrid;

import kotlin.jvm.functions.Function0;

public final class PickerAction implements PairHandler {
    public final ComposeModifier state;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final ActionHandler onValue;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 onClick;
    /**
     * PairHandler callback forwarded to picker unchanged.
     */
    public final PairHandler content;
    /**
     * Second PairHandler, forwarded unchanged right after content; swapping the two compiles
     * silently.
     */
    public final PairHandler trailing;
    public final Locale locale;
    public final Currency shape;
    public final NavState typography;
    public final Palette colors;
    /**
     * First changed-mask source; bit 0 is forced on in invoke.
     */
    public final int flags;
    /**
     * Combined without any bit being changed first.
     */
    public final int flagsB;
    /**
     * Passed through untouched as defaultFlags.
     */
    public final int flagsC;

    public PickerAction(ComposeModifier state, String label, String hint, boolean enabled, ActionHandler onValue, boolean flagA, boolean flagB, boolean flagC, Function0 onClick, PairHandler content, PairHandler trailing, Locale locale, Currency shape, NavState typography, Palette colors, int flags, int flagsB, int flagsC) {
        this.state = state;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.onValue = onValue;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.onClick = onClick;
        this.content = content;
        this.trailing = trailing;
        this.locale = locale;
        this.shape = shape;
        this.typography = typography;
        this.colors = colors;
        this.flags = flags;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; the changed argument is ignored.
        UiComposer composer = (UiComposer)composerArg;
        // For example, flags 0 becomes 1 here, while flagsB 0 stays 0 before its own combining.
        int updatedFlags = this.flags | 1;
        int changedFlags = ComposerFlags.combineChangedFlags(updatedFlags);
        int changedFlagsB = ComposerFlags.combineChangedFlags(this.flagsB);
        int defaultFlags = this.flagsC;
        // Four booleans (enabled, flagA, flagB, flagC) and two strings (label, hint) sit side by
        // side, so the argument order must match the callee exactly or values silently swap.
        CardGrid.picker(this.state, this.label, this.hint, this.enabled, this.onValue, this.flagA, this.flagB, this.flagC, this.onClick, this.content, this.trailing, this.locale, this.shape, this.typography, this.colors, composer, changedFlags, changedFlagsB, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
