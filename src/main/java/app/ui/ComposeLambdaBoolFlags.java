/*
 * Captures the arguments of a ComposeComponents.toggleRow call so the row can be rendered later by
 * invoking this object with a Composer.
 */
package app.ui;

import base.Unit;
import modifier.ComposeModifier;
import kotlin.jvm.functions.Function0;
import components.ComposeComponents;
import runtime.ChangedFlags;
import runtime.Composer;
import functions.Function2;

public final class ComposeLambdaBoolFlags implements Function2 {
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean checked;
    public final int changedFlags;

    /**
     * The constructor takes checked before onClick, unlike the field order, so callers must follow
     * this parameter list.
     */
    public ComposeLambdaBoolFlags(ComposeModifier modifier, boolean enabled, boolean checked, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The captured flags get their lowest bit set before updateChangedFlags, so 4 becomes 5
        // and 5 stays 5; the composer-supplied value does not feed into them.
        ComposeComponents.toggleRow(this.modifier, this.enabled, this.checked, (Function0)this.onClick, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
