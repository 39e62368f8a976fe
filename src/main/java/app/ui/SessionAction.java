/*
 * Re-invokes s1_2.d with ten captured values, the composer supplied at call time, and a changed
 * mask built from flags with bit 0 set.
 */
package app.ui;

import com.google.android.gms.internal.measurement.s1_2;

import java.util.List;

import modifiers.ComposeModifier;

import app.model2.Currency;

import runtime.UiComposer;
import runtime.ComposerFlags;

import callbacks.PairHandler;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

public final class SessionAction implements PairHandler {
    public final ComposeModifier state;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final int count;
    /**
     * Forwarded as stored; this class makes no copy.
     */
    public final List items;
    public final Currency shape;
    public final PairHandler content;
    public final Function0 onDismiss;
    /**
     * Source of the changed mask; bit 0 is forced on in invoke.
     */
    public final int flags;

    public SessionAction(ComposeModifier state, boolean enabledA, boolean enabledB, boolean enabledC, boolean enabledD, int count, List items, Currency shape, PairHandler content, Function0 onDismiss, int flags) {
        this.state = state;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.enabledC = enabledC;
        this.enabledD = enabledD;
        this.count = count;
        this.items = items;
        this.shape = shape;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; the changed argument is ignored.
        UiComposer composer = (UiComposer)composerArg;
        // For example, flags 12 becomes 13 before combining, and flags 13 stays 13.
        int updatedFlags = this.flags | 1;
        int changedFlags = ComposerFlags.combineChangedFlags(updatedFlags);
        PairHandler content = this.content;
        Function0 onDismiss = this.onDismiss;
        // Four booleans in a row mean a swapped argument still compiles, so this order must stay
        // in step with the callee's parameters.
        s1_2.d(this.state, this.enabledA, this.enabledB, this.enabledC, this.enabledD, this.count, this.items, this.shape, content, onDismiss, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
