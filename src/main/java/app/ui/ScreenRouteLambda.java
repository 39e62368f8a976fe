/*
 * Picks one of many small top-bar pieces by lambdaId and draws it into the UiComposer passed as
 * the first invoke argument. Mostly this is an IconButtonRow button bound to the stored handler;
 * some ids draw a ScreenScaffold section header, and case 0 draws a remembered click callback
 * passed to a_2.g. Every branch first checks the second invoke argument, a Number, and skips its
 * work when that value's low two bits equal 2 and the composer reports skipping. Ids 0 to 28 have
 * explicit branches, and any other id draws the Overview section header.
 */
package app.ui;

import buttons.IconButtonRow;
import callbacks.ActionHandler;
import callbacks.Callback2;
import composition.Slots;
import composition.UiComposer;
import core.Completed;
import kotlin.jvm.functions.Function0;
import scaffold.ScreenScaffold;

public final class ScreenRouteLambda implements Callback2 {
    /**
     * lambdaId is fixed at construction and read on every invoke to choose what to draw, so a
     * given instance always draws the same piece.
     */
    public final int lambdaId;
    /**
     * handler is the only state besides the id. Every branch passes it to the drawn element, and
     * case 0 wraps it in a remembered ActionLambda.
     */
    public final ActionHandler handler;

    /**
     * This constructor stores the id and the handler. The switch below stores the handler in the
     * same way for every id, so what the id chooses is decided only in invoke.
     */
    public ScreenRouteLambda(int i, ActionHandler handler) {
        lambdaId = i;
        // The ids listed here (16, 17, 21, 22, 24, 26 and 29) are all ones whose invoke branch
        // draws a section header rather than a button.
        switch (i) {
            case 16:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
            case 17:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
            case 21:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
            case 22:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
            case 24:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
            case 26:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
            case 29:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
            default:
                {
                    AppSection section = AppSection.Overview;
                    this.handler = handler;
                    return;
                }
        }
    }

    /**
     * This overload stores the id and handler directly, without the switch. The boolean parameter
     * only selects this constructor.
     */
    public ScreenRouteLambda(int i, ActionHandler actionHandler, boolean z) {
        lambdaId = i;
        handler = actionHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // An id outside 0 to 28 lands in default. For example, 29 from the first constructor draws
        // the Overview header.
        switch (lambdaId) {
            case 0:
                {
                    // p1 must be a UiComposer and p2 a Number, or the casts throw before the skip
                    // test.
                    UiComposer composer = (UiComposer) p1;
                    // Skip test: p2 = 6 gives 6 & 3 = 2, so nothing is emitted while the composer
                    // is skipping. p2 = 7 gives 3, and the content is drawn. The same test guards
                    // every branch below.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Opens a replaceable group with a fixed key, giving the remembered value
                        // below its own slot.
                        composer.startReplaceGroup(-1115405886);
                        ActionHandler handler = this.handler;
                        // changed reports whether handler differs from the value recorded at this
                        // position last time, so passing a new handler forces a new callback.
                        boolean changed = composer.changed(handler);
                        Object remembered = composer.rememberedValue();
                        // A fresh ActionLambda is built only when the handler changed or the slot
                        // is still empty, as on first composition. Otherwise the stored one is
                        // reused, keeping the callback identity stable across recompositions.
                        if (changed || remembered == Slots.EMPTY) {
                            remembered = new ActionLambda(2, handler);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Closes the group opened above on both the reuse and the create path,
                        // before drawing, so the start and end calls stay balanced.
                        composer.end(false);
                        // The remembered callback goes in as the onClick argument. The other
                        // optional slots get null or false, and the two trailing ints are 0 and
                        // 62.
                        io.sentry.config.a_2.g(2131689518, null, false, null, null, null, onClick, composer, 0, 62);
                    }
                    return Completed.INSTANCE;
                }
            // Cases 1 and 2 are identical: an OpenDrawer button through IconButtonWithLabel with
            // the same fixed int argument.
            case 1:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // IconButtonWithLabel takes the action, the handler, a fixed int, two
                        // nulls, false, the composer and 6. Every button branch of this form
                        // follows that shape.
                        IconButtonRow.IconButtonWithLabel(NavigationAction.OpenDrawer, this.handler, 2131689977, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Duplicate of case 1, so an edit to one branch does not carry over to the other.
            case 2:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.OpenDrawer, this.handler, 2131689977, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Cases 3 to 5 use NavigateBack, and each has its own fixed int as the third argument.
            case 3:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689723, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Differs from case 3 only in the int constant.
            case 4:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689725, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Differs from cases 3 and 4 only in the int constant.
            case 5:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689730, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Cases 6 and 7 draw the same OpenDrawer button with one shared int constant.
            case 6:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.OpenDrawer, this.handler, 2131689747, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Identical to case 6.
            case 7:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.OpenDrawer, this.handler, 2131689747, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Cases 8 and 9 repeat the OpenDrawer pattern with a different shared constant.
            case 8:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.OpenDrawer, this.handler, 2131689501, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Identical to case 8.
            case 9:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.OpenDrawer, this.handler, 2131689501, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // OpenDrawer with an int constant no other branch uses.
            case 10:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.OpenDrawer, this.handler, 2131689982, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Uses IconButtonWithDefaults with a Close action, no int constant and the trailing
            // pair 6 and 60. Cases 12, 15 and 20 use the same form.
            case 11:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithDefaults(NavigationAction.Close, this.handler, null, null, null, false, composer, 6, 60);
                    }
                    return Completed.INSTANCE;
                }
            // NavigateBack in the defaults form. Case 20 draws the identical button.
            case 12:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithDefaults(NavigationAction.NavigateBack, this.handler, null, null, null, false, composer, 6, 60);
                    }
                    return Completed.INSTANCE;
                }
            // Close through IconButtonWithLabel with a constant, unlike case 11, which uses the
            // defaults form.
            case 13:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.Close, this.handler, 2131689788, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Entries section header with flag word 0. Cases 16, 17, 21 and 22 draw exactly the
            // same.
            case 14:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Entries, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
            // OpenDrawer in the defaults form, so unlike cases 1 and 6 it passes no int constant.
            case 15:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithDefaults(NavigationAction.OpenDrawer, this.handler, null, null, null, false, composer, 6, 60);
                    }
                    return Completed.INSTANCE;
                }
            // Same Entries header as case 14.
            case 16:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Entries, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
            // Same Entries header as case 14.
            case 17:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Entries, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
            // Cases 18 and 19 draw the identical NavigateBack button with one shared constant.
            case 18:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689825, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Identical to case 18.
            case 19:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689825, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Identical to case 12.
            case 20:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithDefaults(NavigationAction.NavigateBack, this.handler, null, null, null, false, composer, 6, 60);
                    }
                    return Completed.INSTANCE;
                }
            // Same Entries header as case 14.
            case 21:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Entries, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
            // Same Entries header as case 14.
            case 22:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Entries, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
            // Cases 23 and 25 share a NavigateBack button and constant, while case 24 between them
            // draws a header.
            case 23:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689830, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Settings section header. Case 26 is identical.
            case 24:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Settings, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
            // Identical to case 23.
            case 25:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689830, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Identical to case 24.
            case 26:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Settings, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
            // Cases 27 and 28 draw the same NavigateBack button with one shared constant.
            case 27:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689834, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Identical to case 27.
            case 28:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonRow.IconButtonWithLabel(NavigationAction.NavigateBack, this.handler, 2131689834, null, null, false, composer, 6);
                    }
                    return Completed.INSTANCE;
                }
            // Catches every id above 28 or below 0. It is the only branch in invoke that draws the
            // Overview header.
            default:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ScreenScaffold.SectionHeader(AppSection.Overview, this.handler, composer, 0);
                    }
                    return Completed.INSTANCE;
                }
        }
    }
}
