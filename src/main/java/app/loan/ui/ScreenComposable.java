/*
 * Stores the arguments for one of three screen-level composable calls and replays them when
 * invoked with a Composer and a changed-flags integer. Variant 0 calls Helpers.entriesScreen with
 * an EntriesState, variant 1 calls u1_2.l with a ShowEntryState, and variant 2 calls CardGrid.show
 * with a KittyViewModel2. The constructor used fixes both the variant and the state type. invoke
 * casts the untyped fields state and extraCallback back to the types that constructor stored.
 */
package app.loan.ui;

import com.google.android.gms.internal.measurement.u1_2;
import common.Helpers;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import grid.CardGrid;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.ScreenRoute;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;
import app.kitty.state.EntriesState;
import app.kitty.state.KittyViewModel2;
import app.kitty.state.ShowEntryState;

public final class ScreenComposable implements Function2 {
    // 0 shows the entries screen, 1 the entry details, 2 the card grid.
    public final int variant;
    public final Object state;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    // Function1 in variants 0 and 2, Function0 in variant 1.
    public final Function extraCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;

    /**
     * Builds variant 0. The fourth argument, a Function0, goes to firstAction and the fifth, a
     * Function1, goes to extraCallback. invoke passes them back to entriesScreen in that same
     * order.
     */
    public ScreenComposable(EntriesState entriesState, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function0 function02, Function0 function03, int i) {
        this.variant = 0;
        ScreenRoute screenRoute = ScreenRoute.Overview;
        this.state = entriesState;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.firstAction = function0;
        this.extraCallback = function13;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.changed = i;
    }

    /**
     * Builds variant 2. The fourth argument, a Function1, becomes extraCallback, and the three
     * Function0 arguments fill firstAction to thirdAction in the order CardGrid.show takes them.
     */
    public ScreenComposable(KittyViewModel2 kittyViewModel2, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.variant = 2;
        ScreenRoute screenRoute = ScreenRoute.Overview;
        this.state = kittyViewModel2;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.extraCallback = function13;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.changed = i;
    }

    /**
     * Builds variant 1. The last Function0 becomes extraCallback and is passed last to u1_2.l,
     * after the three actions.
     */
    public ScreenComposable(ShowEntryState showEntryState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.variant = 1;
        ScreenRoute screenRoute = ScreenRoute.Overview;
        this.state = showEntryState;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.extraCallback = function04;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function extraCallback = this.extraCallback;
        Object state = this.state;
        int changed = this.changed;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The boxed Integer is only cast and null-checked through getClass. The flags
                // actually passed come from the stored changed value with bit 1 set, so a stored 4
                // reaches updateChangedFlags as 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenRoute screenRoute = ScreenRoute.Overview;
                Helpers.entriesScreen((EntriesState) state, this.firstHandler, this.secondHandler, this.firstAction, (Function1) extraCallback, this.secondAction, this.thirdAction, composer, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenRoute screenRoute2 = ScreenRoute.Overview;
                // The casts to ShowEntryState and Function0 are valid only for what the variant 1
                // constructor stored.
                u1_2.l((ShowEntryState) state, this.firstHandler, this.secondHandler, this.firstAction, this.secondAction, this.thirdAction, (Function0) extraCallback, composer2, updateChangedFlags2);
                return unit;
            default:
                // Any variant other than 0 or 1 lands here. The only constructor that sets such a
                // value is the KittyViewModel2 one, which sets 2.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenRoute screenRoute3 = ScreenRoute.Overview;
                CardGrid.show((KittyViewModel2) state, this.firstHandler, this.secondHandler, (Function1) extraCallback, this.firstAction, this.secondAction, this.thirdAction, composer3, updateChangedFlags3);
                return unit;
        }
    }
}
