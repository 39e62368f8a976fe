/*
 * Function2 that renders one of two screens from the same inputs: kind 0 calls CardGrid.render and
 * any other kind calls UiHelpersKt.ContentSection. Both pass the stored navigator and four
 * handlers, the Composer taken from the first argument, and flags recomputed by
 * ComposerKt.updateChangedFlags.
 */
package navigation;

import runtime.Composer;
import runtime.ComposerKt;

import app.kitty.state.CreateKittyState;

import app.kitty.ui.UiHelpersKt;

import base.Unit;

import cards.CardGrid;

import kotlin.jvm.functions.Function0;

import functions.ActionHandler;
import functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final int kind;
    public final CreateKittyState navigator;
    public final ActionHandler onNavigate;
    public final ActionHandler onBack;
    public final ActionHandler onSelect;
    public final Function0 onDismiss;
    public final int flags;

    public ScreenWrapper(final CreateKittyState navigator, final ActionHandler onNavigate, final ActionHandler onBack, final ActionHandler onSelect, final Function0 onDismiss, final int flags, final int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // Bit 0 is forced on in the stored flags before updateChangedFlags sees them:
                // flags 6 become 7 and flags 7 stay 7, in both branches.
                final int changed = ComposerKt.updateChangedFlags(this.flags | 0x1);
                UiHelpersKt.ContentSection(this.navigator, this.onNavigate, this.onBack, this.onSelect, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                final int changed = ComposerKt.updateChangedFlags(this.flags | 0x1);
                // Same arguments in the same order as ContentSection, so the two screens are
                // chosen by kind alone.
                CardGrid.render(this.navigator, this.onNavigate, this.onBack, this.onSelect, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
