/*
 * Holds the arguments for one of five composable calls and replays them when invoke is called with
 * a composer. Each constructor fixes kind (0 to 4) and stores its values in the generic first,
 * second and third slots plus the callback fields. invoke's switch casts them back to the types
 * that constructor accepted and passes them in that constructor's own parameter order, followed by
 * the composer and the adjusted flags. Because the slots are typed Object, a mismatch between a
 * constructor and its branch shows up only as a ClassCastException inside invoke.
 */
package app.ui;

import app.model2.EntryType;
import app.model2.Kitty;
import app.kitty3.SplitState;
import app.kitty.state.AddOrUpdateParticipantFormState;
import app.kitty.state.CreateKittyState;
import app.kitty.state.EntryViewModel;
import app.kitty.state.KittyViewModel3;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.u1_2;
import ui.navigation.ComposableDestination;
import kotlin.jvm.functions.Function0;

public final class ComposeWrapper implements q5.d {
    /**
     * Set only by the constructors: 0 for Kitty, 1 for CreateKittyState, 2 for KittyViewModel3, 3
     * for EntryViewModel and 4 for AddOrUpdateParticipantFormState; 4 is served by the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 onAction;
    /**
     * Typed as kotlin.Function because the Kitty constructor stores a Function0 here while the
     * other four store a q5.b_2; each branch casts it to whichever its constructor stored.
     */
    public final kotlin.Function modifier;
    public final Function0 onDismiss;
    /**
     * Kept exactly as passed in; invoke never changes the field and sets bit 0 only on the value
     * it forwards.
     */
    public final int flags;

    /**
     * Parameter order differs across the constructors, and each branch of invoke repeats its
     * constructor's order, so reordering parameters here means reordering the matching call as
     * well.
     */
    public ComposeWrapper(CreateKittyState createKittyState, q5.b_2 second, Function0 onAction, q5.b_2 third, Function0 onDismiss, q5.b_2 modifier, int flags) {
        this.kind = 1;
        this.first = createKittyState;
        this.second = second;
        this.onAction = onAction;
        this.third = third;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposeWrapper(KittyViewModel3 kittyViewModel, q5.b_2 second, q5.b_2 third, Function0 onAction, Function0 onDismiss, q5.b_2 modifier, int flags) {
        this.kind = 2;
        ScreenRoute drawerTab = ScreenRoute.Overview;
        this.first = kittyViewModel;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposeWrapper(EntryViewModel entryViewModel, ComposableDestination composableDestination, q5.b_2 third, q5.b_2 modifier, Function0 onAction, Function0 onDismiss, int flags) {
        this.kind = 3;
        ScreenRoute drawerTab = ScreenRoute.Overview;
        this.first = entryViewModel;
        this.second = composableDestination;
        this.third = third;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    public ComposeWrapper(Kitty kitty, EntryType entryType, SplitState splitState, Function0 onAction, Function0 onDismiss, Function0 modifier, int flags) {
        this.kind = 0;
        this.first = kitty;
        this.second = entryType;
        this.third = splitState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposeWrapper(AddOrUpdateParticipantFormState formState, q5.b_2 second, q5.b_2 third, Function0 onAction, q5.b_2 modifier, Function0 onDismiss, int flags) {
        this.kind = 4;
        this.first = formState;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    // Re-invokes the composable selected by kind with the stored arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c5.z_2 unit = c5.z_2.a;
        Object modifierArg = this.modifier;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        int flags = this.flags;
        switch (this.kind) {
            case 0:
                // Only the cast and read of changedArg act here: a null or non-Integer value
                // throws, and the stored flags, not changedArg, are what get forwarded.
                W.o_2 composer = (W.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 sets the lowest bit before W.b_2.z, so stored flags 6 are forwarded as
                // W.b_2.z(7), and flags 7 stay 7.
                int updatedFlags = W.b_2.z(flags | 1);
                // The modifier slot is cast to Function0 here, which holds only because the Kitty
                // constructor is the one that sets kind 0.
                s5.a_2.b((Kitty) firstArg, (EntryType) secondArg, (SplitState) thirdArg, this.onAction, this.onDismiss, (Function0) modifierArg, composer, updatedFlags);
                return unit;
            case 1:
                W.o_2 composer2 = (W.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = W.b_2.z(flags | 1);
                io.sentry.config.a_2.b((CreateKittyState) firstArg, (q5.b_2) secondArg, this.onAction, (q5.b_2) thirdArg, this.onDismiss, (q5.b_2) modifierArg, composer2, updatedFlags2);
                return unit;
            case 2:
                W.o_2 composer3 = (W.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = W.b_2.z(flags | 1);
                ScreenRoute drawerTab = ScreenRoute.Overview;
                // Passes second and third before onAction and onDismiss, the same order the
                // KittyViewModel3 constructor takes them.
                a.a_2.H((KittyViewModel3) firstArg, (q5.b_2) secondArg, (q5.b_2) thirdArg, this.onAction, this.onDismiss, (q5.b_2) modifierArg, composer3, updatedFlags3);
                return unit;
            case 3:
                W.o_2 composer4 = (W.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags4 = W.b_2.z(flags | 1);
                ComposableDestination composableDestination = (ComposableDestination) secondArg;
                ScreenRoute drawerTab2 = ScreenRoute.Overview;
                // Here modifierArg comes before the two callbacks, unlike kinds 0 to 2, mirroring
                // the EntryViewModel constructor.
                u1_2.k((EntryViewModel) firstArg, composableDestination, (q5.b_2) thirdArg, (q5.b_2) modifierArg, this.onAction, this.onDismiss, composer4, updatedFlags4);
                return unit;
            // Kind 4 lands here, as would any other value, though no constructor sets one.
            default:
                W.o_2 composer5 = (W.o_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags5 = W.b_2.z(flags | 1);
                V1_2.b((AddOrUpdateParticipantFormState) firstArg, (q5.b_2) secondArg, (q5.b_2) thirdArg, this.onAction, (q5.b_2) modifierArg, this.onDismiss, composer5, updatedFlags5);
                return unit;
        }
    }
}
