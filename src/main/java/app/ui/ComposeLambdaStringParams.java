/*
 * Captures every argument of a ComposeComponents.selectableIcon call (a modifier, two strings, two
 * booleans, a click callback and two flag words) and replays them when invoked with a Composer.
 */
package app.ui;

import base.Unit;
import modifier.ComposeModifier;
import kotlin.jvm.functions.Function0;
import components.ComposeComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import functions.Function2;

public final class ComposeLambdaStringParams implements Function2 {
    public final ComposeModifier modifier;
    public final String label;
    public final String contentDescription;
    /**
     * enabled comes before selected in both the constructor and the call; because the two booleans
     * share a type, swapping them at a call site compiles without notice.
     */
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambdaStringParams(ComposeModifier modifier, String label, String contentDescription, boolean enabled, boolean selected, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // changedFlags gains its lowest bit before updateChangedFlags, while defaultFlags passes
        // through untouched, e.g. 0 and 3 arrive as the update of 1, and 3.
        ComposeComponents.selectableIcon(this.modifier, this.label, this.contentDescription, this.enabled, this.selected, (Function0)this.onClick, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
