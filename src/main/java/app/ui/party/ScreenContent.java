/*
 * Supplies seven composable content blocks from one Function2 class. Each shared instance carries
 * a kind, and invoke switches on it to emit either a Text built from a string resource (kinds 0 to
 * 2) or an Icon (kinds 3 to 6). The Spec constants in DefaultComposables and ExtraComposables wrap
 * these instances. Every branch expects a Composer and a Number of changed flags, and returns
 * Unit.
 */
package app.ui.party;

import com.google.android.gms.internal.measurement.V1_2;

import app.util2.Unit;

import functions.Function2;

import app.kitty.ui.UiHelpersKt;

import lists.ListItems;

import material.IconKt;

import material.TextKt;

import app.ui.util.PageSection;

import runtime.Composer;

import app.util.SharedHelpers;

public final class ScreenContent implements Function2 {
    public static final ScreenContent firstLabel = new ScreenContent(0);
    public static final ScreenContent secondLabel = new ScreenContent(1);
    public static final ScreenContent thirdLabel = new ScreenContent(2);
    public static final ScreenContent itemsIcon = new ScreenContent(3);
    public static final ScreenContent personIcon = new ScreenContent(4);
    public static final ScreenContent extraIcon = new ScreenContent(5);
    public static final ScreenContent editIcon = new ScreenContent(6);
    /**
     * Fixed at construction, this value selects the branch that invoke takes.
     */
    public final int kind;

    public ScreenContent(int i) {
        this.kind = i;
    }

    // Each case draws its content unless the composer may skip this group unchanged.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branches are identical apart from what they emit, so any change to the skip rule
        // must be made in all seven.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The group skips only when the low two bits of the flags equal 2 and the composer
                // reports skipping; flags 6 gives 6 & 3 = 2 and may skip, while flags 3 or 0
                // always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The text comes from PageSection.stringResource, resolved with the same
                    // composer; every other Text argument is null, zero or false.
                    TextKt.Text(PageSection.stringResource(2131689867, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                // On the skip path the composer must still be moved past this group's end, even
                // though nothing is emitted.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextKt.Text(PageSection.stringResource(2131689866, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TextKt.Text(PageSection.stringResource(2131689853, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The icon image comes from ListItems.getItems() with a null second argument;
                    // kinds 4 to 6 differ only in where the image comes from.
                    IconKt.Icon(ListItems.getItems(), null, null, 0L, composer4, 48, 12);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    IconKt.Icon(SharedHelpers.personIconBuilder(), null, null, 0L, composer5, 48, 12);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    IconKt.Icon(V1_2.y(), null, null, 0L, composer6, 48, 12);
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            // Handles kind 6 and any kind outside 0 to 5, all of which show the edit icon.
            default:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    IconKt.Icon(UiHelpersKt.getEditIcon(), null, null, 0L, composer7, 48, 12);
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
