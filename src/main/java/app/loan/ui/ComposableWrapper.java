/*
 * Holds every argument of one of two composable calls and replays them when the runtime invokes it
 * with a Composer and a changed-flags integer. Variant 0 forwards to SharedHelpers.entryForm, and
 * variant 1 forwards to ScreenScaffold.entryScreen. Each constructor fixes its own variant. The
 * untyped slot fields let one class carry both argument lists, and invoke casts them back to the
 * types the chosen constructor stored.
 */
package app.loan.ui;

import app.util.SharedHelpers;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;
import scaffold.ScreenScaffold;
import app.kitty.state.AddOrUpdateEntryState;

public final class ComposableWrapper implements Function2 {
    // 0 renders the entry form, 1 the entry screen.
    public final int variant;
    public final AddOrUpdateEntryState state;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    // Function0 in variant 0, composable Function2 slots in variant 1.
    public final Function firstSlot;
    public final Function1 seventhHandler;
    public final Function secondSlot;
    public final Function thirdSlot;
    public final int changed;
    public final int changed1;

    /**
     * Builds variant 0 and stores the arguments in order. The third-from-last Function0 lands in
     * firstSlot, and the last two land in secondSlot and thirdSlot. invoke returns each one to the
     * same position when it calls entryForm.
     */
    public ComposableWrapper(AddOrUpdateEntryState addOrUpdateEntryState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function0, Function0 function02, Function0 function03, Function1 function17, Function0 function04, Function0 function05, int i, int i2) {
        this.variant = 0;
        this.state = addOrUpdateEntryState;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
        this.fourthHandler = function14;
        this.fifthHandler = function15;
        this.sixthHandler = function16;
        this.firstAction = function0;
        this.secondAction = function02;
        this.firstSlot = function03;
        this.seventhHandler = function17;
        this.secondSlot = function04;
        this.thirdSlot = function05;
        this.changed = i;
        this.changed1 = i2;
    }

    /**
     * Builds variant 1, where field names do not follow call positions. The three Function2 slots
     * come right after the fourth handler. fifthHandler and sixthHandler hold the Function1
     * arguments that follow the slots, which is the order entryScreen receives them in.
     */
    public ComposableWrapper(AddOrUpdateEntryState addOrUpdateEntryState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function2 function22, Function2 function23, Function1 function15, Function1 function16, Function0 function0, Function1 function17, Function0 function02, int i, int i2) {
        this.variant = 1;
        this.state = addOrUpdateEntryState;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
        this.fourthHandler = function14;
        this.firstSlot = function2;
        this.secondSlot = function22;
        this.thirdSlot = function23;
        this.fifthHandler = function15;
        this.sixthHandler = function16;
        this.firstAction = function0;
        this.seventhHandler = function17;
        this.secondAction = function02;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed, but its value is not used. The flags passed on
                // come from the stored changed and changed1 fields. Bit 1 is set on changed before
                // updateChangedFlags, so a stored changed of 6 is passed as updateChangedFlags(7),
                // while changed1 is passed as is.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // These casts to Function0 hold only because the variant 0 constructor stored
                // Function0 values in all three slots.
                SharedHelpers.entryForm(this.state, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.firstAction, this.secondAction, (Function0) this.firstSlot, this.seventhHandler, (Function0) this.secondSlot, (Function0) this.thirdSlot, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Any variant other than 0 takes this branch. The slots are cast to Function2,
                // which only the variant 1 constructor stores.
                ScreenScaffold.entryScreen(this.state, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, (Function2) this.firstSlot, (Function2) this.secondSlot, (Function2) this.thirdSlot, this.fifthHandler, this.sixthHandler, this.firstAction, this.seventhHandler, this.secondAction, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
