/*
 * Composable lambda that shows one fixed piece of content chosen by an integer variant: either a
 * MaterialText holding a string resource or an icon from ListItems.items(). Ten shared instances
 * cover variants 0 to 9, and the Spec holders in this package wrap these instances rather than
 * building new ones. Every branch reads the Composer and the changed flags the same way and skips
 * rendering when they allow it.
 */
package app.loan.ui;

import functions.Function2;
import icons.ListItems;
import kotlin.Unit;
import material.IconContent;
import material.MaterialText;
import resources.PageSection;
import runtime.Composer;

public final class ResourceTextComposable implements Function2 {
    /**
     * Each static instance carries one variant, and several share content. Banner (7) and caption
     * (9) draw the same icon. Subtitle (1) and description (2) show one string resource, and
     * footer (6) and header (8) share another.
     */
    public static final ResourceTextComposable banner = new ResourceTextComposable(7);
    public static final ResourceTextComposable button = new ResourceTextComposable(3);
    public static final ResourceTextComposable caption = new ResourceTextComposable(9);
    public static final ResourceTextComposable description = new ResourceTextComposable(2);
    public static final ResourceTextComposable footer = new ResourceTextComposable(6);
    public static final ResourceTextComposable header = new ResourceTextComposable(8);
    public static final ResourceTextComposable hint = new ResourceTextComposable(5);
    public static final ResourceTextComposable label = new ResourceTextComposable(4);
    public static final ResourceTextComposable subtitle = new ResourceTextComposable(1);
    public static final ResourceTextComposable title = new ResourceTextComposable(0);
    // Selects which text or icon this lambda shows.
    public final int variant;

    /**
     * Any integer is accepted here. Values outside 0 to 8 reach the default branch and draw the
     * icon, so a new variant needs its own case placed before default.
     */
    public ResourceTextComposable(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the first argument to Composer and the second to Number. The test (flags
        // & 3) != 2 renders unless the low two bits are exactly 2 and the composer is skipping.
        // For example, flags 6 gives 6 & 3 = 2 and skips while skipping is on, but flags 7 gives 3
        // and renders.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Across the text cases only the resource id and the composer change. Every
                    // other argument to MaterialText.text is identical in each branch.
                    MaterialText.text(PageSection.stringResource(2131689774, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Variants 1 and 2 look up the same resource id, so subtitle and description
                    // render the same text.
                    MaterialText.text(PageSection.stringResource(2131689770, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    MaterialText.text(PageSection.stringResource(2131689770, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    MaterialText.text(PageSection.stringResource(2131689786, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    MaterialText.text(PageSection.stringResource(2131689785, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    MaterialText.text(PageSection.stringResource(2131689787, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Variants 6 and 8 also share one resource id, so footer and header show the
                    // same text.
                    MaterialText.text(PageSection.stringResource(2131689515, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // Variant 7 draws an icon from ListItems.items() instead of text, using the
                    // same argument values as the default branch.
                    IconContent.icon(ListItems.items(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    MaterialText.text(PageSection.stringResource(2131689515, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by variant 9 (caption) and by any value not handled above.
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    IconContent.icon(ListItems.items(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
