/*
 * Re-invokes u1_2.h with a captured modifier, two booleans, a list and a click callback, plus the
 * composer supplied at call time. The changed mask is derived from the stored flags.
 */
package app.ui;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.List;

import modifiers.ComposeModifier;

import runtime.UiComposer;
import runtime.ComposerFlags;

import callbacks.PairHandler;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

public final class ListAction implements PairHandler {
    public final ComposeModifier state;
    public final boolean enabledA;
    public final boolean enabledB;
    /**
     * Forwarded as stored; this class makes no copy, so later changes by the owner are seen by the
     * callee.
     */
    public final List items;
    public final Function0 onClick;
    public final int flags;

    public ListAction(ComposeModifier state, boolean enabledA, boolean enabledB, List items, Function0 onClick, int flags) {
        this.state = state;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.items = items;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Only the composer argument is used; changed is ignored.
        UiComposer composer = (UiComposer)composerArg;
        // Bit 0 is forced on, so flags 2 becomes 3 before the mask is combined.
        int updatedFlags = this.flags | 1;
        int changedFlags = ComposerFlags.combineChangedFlags(updatedFlags);
        List items = this.items;
        Function0 onClick = this.onClick;
        // The two booleans are adjacent, so swapping them compiles silently; keep the order in
        // step with the callee.
        u1_2.h(this.state, this.enabledA, this.enabledB, items, onClick, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
