/*
 * Defers a call taking a modifier and a Spec, choosing ComposeComponents.pageSectionContent or
 * CommonUtils.ButtonSection by kind; both targets receive identical arguments, so only kind
 * decides which one renders.
 */
package app.ui;

import base.Unit;
import modifier.ComposeModifier;
import runtime.ChangedFlags;
import runtime.Composer;
import lambdas.Spec;
import components.ComposeComponents;
import app.support.CommonUtils;
import functions.Function2;

public final class ComposeLambdaKeyDispatch implements Function2 {
    public final int kind;
    public final ComposeModifier modifier;
    public final Spec key;
    public final int changedFlags;
// 0: pageSectionContent
// otherwise: ButtonSection

    public ComposeLambdaKeyDispatch(ComposeModifier modifier, Spec key, int changedFlags, int kind) {
        // kind is the last constructor argument; since it is final, the chosen target never
        // changes for an instance.
        this.kind = kind;
        this.modifier = modifier;
        this.key = key;
        this.changedFlags = changedFlags;
    }

    @Override public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        ComposeModifier composeModifier = this.modifier;
        Spec spec = this.key;
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Any nonzero kind, negative values included, takes the ButtonSection branch; both
        // branches OR 1 into changedFlags first.
        switch (kind) {
            case 0: {
                ComposeComponents.pageSectionContent(composeModifier, spec, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                CommonUtils.ButtonSection(composeModifier, spec, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
