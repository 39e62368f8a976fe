/*
 * Re-invokes s1_2.h with a snapshot of twelve values captured at construction and the composer
 * supplied at call time. invoke recomputes a changed mask from the stored flags, forwards
 * extraFlags unchanged, and returns UnitValue.INSTANCE.
 */
package app.ui;

import com.google.android.gms.internal.measurement.s1_2;

import modifiers.ComposeModifier;

import app.model2.Currency;

import runtime.UiComposer;
import runtime.ComposerFlags;

import common.UnitValue;

import kotlin.jvm.functions.Function0;
import callbacks.PairHandler;

public final class DialogAction implements PairHandler {
    public final ComposeModifier state;
    public final boolean enabledA;
    public final boolean enabledB;
    public final String title;
    public final String subtitle;
    public final double weight;
    public final Currency shape;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Source of the changed mask; invoke sets its lowest bit before combining it.
     */
    public final int flags;
    /**
     * Passed through unchanged as the last argument.
     */
    public final int extraFlags;

    public DialogAction(ComposeModifier state, boolean enabledA, boolean enabledB, String title, String subtitle, double weight, Currency shape, boolean enabled, Function0 onConfirm, Function0 onCancel, int flags, int extraFlags) {
        this.state = state;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.title = title;
        this.subtitle = subtitle;
        this.weight = weight;
        this.shape = shape;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; the incoming changed value is ignored.
        UiComposer composer = (UiComposer)composerArg;
        // Setting bit 0 turns, for example, flags 4 into 5 and leaves 5 as 5, before
        // ComposerFlags.combineChangedFlags derives the mask.
        int updatedFlags = this.flags | 1;
        int changedFlags = ComposerFlags.combineChangedFlags(updatedFlags);
        Function0 onCancel = this.onCancel;
        int extraFlags = this.extraFlags;
        // Three booleans and two strings share this call, so a swapped argument still compiles;
        // the order must match the callee's parameter list exactly.
        s1_2.h(this.state, this.enabledA, this.enabledB, this.title, this.subtitle, this.weight, this.shape, this.enabled, this.onConfirm, onCancel, composer, changedFlags, extraFlags);
        return UnitValue.INSTANCE;
    }
}
