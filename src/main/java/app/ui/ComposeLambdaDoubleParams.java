/*
 * Captures a modifier, five doubles and a Currency value for a later SplitBarHelpers.splitBar
 * call, made when this object is invoked with a Composer.
 */
package app.ui;

import base.Unit;
import modifier.ComposeModifier;
import app.model2.Currency;
import splitbar.SplitBarHelpers;
import runtime.ChangedFlags;
import runtime.Composer;
import functions.Function2;

public final class ComposeLambdaDoubleParams implements Function2 {
    public final ComposeModifier modifier;
    /**
     * The five doubles are passed to splitBar in the order declared here; because they share one
     * type, swapping two at construction compiles but changes the output.
     */
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;
    public final double radius;
    public final Currency style;
    public final int changedFlags;

    public ComposeLambdaDoubleParams(ComposeModifier modifier, double left, double top, double right, double bottom, double radius, Currency style, int changedFlags) {
        this.modifier = modifier;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radius = radius;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // changedFlags gets its lowest bit set before the update, e.g. 2 becomes 3; the
        // composer-supplied value is not used.
        SplitBarHelpers.splitBar(this.modifier, this.left, this.top, this.right, this.bottom, this.radius, this.style, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
