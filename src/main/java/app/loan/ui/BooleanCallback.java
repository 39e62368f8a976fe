/*
 * Calls an action and a boolean callback in a fixed order as a no-argument function, returning
 * Unit. The three-argument constructor accepts any variant, while the two-argument constructor
 * always builds variant 2. Each invoke calls both functions exactly once.
 */
package app.loan.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanCallback implements Function0 {
    // Variant 2 runs the action first and passes false; all others pass true first.
    public final int variant;
    public final Function0 action;
    public final Function1 callback;

    public BooleanCallback(Function1 function1, Function0 function0, int i) {
        this.variant = i;
        this.callback = function1;
        this.action = function0;
    }

    /**
     * Takes the action before the callback, which is the reverse of the three-argument
     * constructor. Because the two types differ, swapping them would not compile.
     */
    public BooleanCallback(Function0 function0, Function1 function1) {
        this.variant = 2;
        this.action = function0;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1, 3 to 7 and the default run the same steps, so variant 5 and variant 42 both
        // call callback(true) and then the action. Any state the callback sets is in place before
        // the action runs.
        switch (this.variant) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
