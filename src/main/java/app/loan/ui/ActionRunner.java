/*
 * Runs one view-model action chosen by an integer variant and then calls a completion callback,
 * all as a no-argument function that returns Unit. The variant is fixed when the object is built.
 * invoke always changes the view model before it calls onDone, so onDone sees the new state.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.EntryTypeOne;
import model.EntryTypeThree;
import model.EntryTypeTwo;
import app.kitty.state.AddOrUpdateEntryViewModel;

public final class ActionRunner implements Function0 {
    // Selects which action runs before the callback.
    public final int variant;
    public final AddOrUpdateEntryViewModel viewModel;
    public final Function0 onDone;

    public ActionRunner(AddOrUpdateEntryViewModel addOrUpdateEntryViewModel, Function0 function0, int i) {
        this.variant = i;
        this.viewModel = addOrUpdateEntryViewModel;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        // Variant 0 resets the view model, and variants 1 and 2 set the first and second entry
        // types. Every other value, negatives included, falls to the default and sets the third
        // type.
        switch (this.variant) {
            case 0:
                this.viewModel.resetState();
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setEntryType(EntryTypeOne.INSTANCE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setEntryType(EntryTypeTwo.INSTANCE);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.setEntryType(EntryTypeThree.INSTANCE);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
