/*
 * Defers one of three modifier-only calls, chosen by kind, until invoked with a Composer; every
 * branch receives the same modifier and the same adjusted flags.
 */
package app.ui;

import base.Unit;
import com.google.android.gms.internal.measurement.V1_2;
import modifier.ComposeModifier;
import widgets.ContentPlaceholder;
import components.ComposeComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import functions.Function2;

public final class ComposeLambdaDispatch implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final int changedFlags;
// 0: sectionHeader
// 1: V1_2.n
// otherwise: placeholder

    public ComposeLambdaDispatch(ComposeModifier modifier, int changedFlags, int kind) {
        // kind comes last in the constructor but selects the branch; it is final, so one instance
        // always renders the same target.
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Negative kinds also reach the default branch, e.g. kind -1 renders the placeholder just
        // as kind 2 does.
        switch (kind) {
            case 0: {
                // Each branch ORs 1 into changedFlags before ChangedFlags.updateChangedFlags, e.g.
                // 6 becomes 7.
                ComposeComponents.sectionHeader(this.modifier, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                V1_2.n(this.modifier, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                ContentPlaceholder.placeholder(this.modifier, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
