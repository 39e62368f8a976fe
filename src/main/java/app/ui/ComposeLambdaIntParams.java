/*
 * Captures a modifier, a count and two flag words for a later ComposeComponents.pageSectionItem
 * call, made when invoked with a Composer.
 */
package app.ui;

import base.Unit;
import modifier.ComposeModifier;
import components.ComposeComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import functions.Function2;

public final class ComposeLambdaIntParams implements Function2 {
    public final ComposeModifier modifier;
    public final int count;
    public final int changedFlags;
    public final int extraFlags;

    public ComposeLambdaIntParams(ComposeModifier modifier, int count, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.count = count;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Only changedFlags has 1 ORed in and goes through updateChangedFlags; extraFlags is
        // forwarded unchanged as the last argument, so changedFlags 8 becomes 9 while extraFlags 8
        // stays 8.
        ComposeComponents.pageSectionItem(this.modifier, this.count, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
