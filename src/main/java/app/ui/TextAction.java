/*
 * Re-invokes A1_2.b with a captured modifier, line limit, text, change handler, booleans, label
 * and click callback. It also passes the composer supplied at call time and a changed mask derived
 * from flags.
 */
package app.ui;

import com.google.android.gms.internal.measurement.A1_2;

import modifiers.ComposeModifier;

import runtime.UiComposer;
import runtime.ComposerFlags;

import callbacks.ActionHandler;
import callbacks.PairHandler;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

public final class TextAction implements PairHandler {
    public final ComposeModifier state;
    public final int maxLines;
    public final String text;
    public final ActionHandler onChange;
    public final boolean enabled;
    public final String label;
    public final boolean readOnly;
    public final Function0 onClick;
    /**
     * Source of the changed mask; bit 0 is forced on in invoke.
     */
    public final int flags;

    public TextAction(ComposeModifier state, int maxLines, String text, ActionHandler onChange, boolean enabled, String label, boolean readOnly, Function0 onClick, int flags) {
        this.state = state;
        this.maxLines = maxLines;
        this.text = text;
        this.onChange = onChange;
        this.enabled = enabled;
        this.label = label;
        this.readOnly = readOnly;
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
        boolean readOnly = this.readOnly;
        Function0 onClick = this.onClick;
        // Two strings (text, label) and two booleans (enabled, readOnly) share this call, so the
        // argument order must match the callee or values silently swap.
        A1_2.b(this.state, this.maxLines, this.text, this.onChange, this.enabled, this.label, readOnly, onClick, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
