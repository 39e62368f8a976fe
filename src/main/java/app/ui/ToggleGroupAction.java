/*
 * Re-invokes UiHelpersKt.AmountRow with a captured label, weight, shape, four booleans and a click
 * handler. It also passes the composer supplied at call time and a changed mask built from flags
 * with bit 0 set.
 */
package app.ui;

import app.kitty.ui.UiHelpersKt;

import app.model2.Currency;

import runtime.UiComposer;
import runtime.ComposerFlags;

import callbacks.ActionHandler;
import callbacks.PairHandler;

import common.UnitValue;

public final class ToggleGroupAction implements PairHandler {
    public final String label;
    /**
     * Boxed Double that may be null; it is forwarded as is.
     */
    public final Double weight;
    public final Currency shape;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final ActionHandler onClick;
    /**
     * Source of the changed mask; bit 0 is forced on in invoke.
     */
    public final int flags;

    public ToggleGroupAction(String label, Double weight, Currency shape, boolean enabledA, boolean enabledB, boolean enabledC, boolean enabledD, ActionHandler onClick, int flags) {
        this.label = label;
        this.weight = weight;
        this.shape = shape;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.enabledC = enabledC;
        this.enabledD = enabledD;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; the changed argument is ignored.
        UiComposer composer = (UiComposer)composerArg;
        // For example, flags 0 becomes 1 before combining, and flags 1 stays 1.
        int updatedFlags = this.flags | 1;
        int changedFlags = ComposerFlags.combineChangedFlags(updatedFlags);
        boolean enabledD = this.enabledD;
        ActionHandler onClick = this.onClick;
        // The four booleans are adjacent, so a swap compiles silently; keep this order in step
        // with the callee.
        UiHelpersKt.AmountRow(this.label, this.weight, this.shape, this.enabledA, this.enabledB, this.enabledC, enabledD, onClick, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
