/*
 * Re-invokes UiHelpersKt.CurrencySelector with captured arguments and the composer supplied at
 * call time. It passes a changed mask derived from flags and forwards extraFlags unchanged.
 */
package app.ui;

import java.util.List;

import modifiers.ComposeModifier;

import app.model2.Currency;

import app.kitty.ui.UiHelpersKt;

import runtime.UiComposer;
import runtime.ComposerFlags;

import callbacks.ActionHandler;
import callbacks.PairHandler;

import common.UnitValue;

public final class SliderAction implements PairHandler {
    public final ComposeModifier state;
    public final int value;
    /**
     * Boxed Integer, so it may be null; it is forwarded without a check.
     */
    public final Integer range;
    public final boolean enabled;
    public final boolean active;
    public final Currency shape;
    public final ActionHandler onChange;
    public final List steps;
    public final int flags;
    /**
     * Forwarded untouched, unlike flags.
     */
    public final int extraFlags;

    public SliderAction(ComposeModifier state, int value, Integer range, boolean enabled, boolean active, Currency shape, ActionHandler onChange, List steps, int flags, int extraFlags) {
        this.state = state;
        this.value = value;
        this.range = range;
        this.enabled = enabled;
        this.active = active;
        this.shape = shape;
        this.onChange = onChange;
        this.steps = steps;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; the changed argument is ignored.
        UiComposer composer = (UiComposer)composerArg;
        // For example, flags 6 becomes 7 before combining, and flags 7 stays 7.
        int updatedFlags = this.flags | 1;
        int changedFlags = ComposerFlags.combineChangedFlags(updatedFlags);
        List steps = this.steps;
        int extraFlags = this.extraFlags;
        // enabled and active are adjacent booleans, so swapping them would still compile; the
        // order must match the callee.
        UiHelpersKt.CurrencySelector(this.state, this.value, this.range, this.enabled, this.active, this.shape, this.onChange, steps, composer, changedFlags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
