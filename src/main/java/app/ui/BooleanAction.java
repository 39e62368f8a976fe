/*
 * Adapts a boolean callback into a one-argument handler. The value it forwards is derived from its
 * stored flag, not from the incoming argument.
 */
package app.ui;

import callbacks.ActionHandler;

import common.UnitValue;

public final class BooleanAction implements callbacks.ActionHandler {
    public final int mode;
    public final ActionHandler onValue;
    public final boolean flag;

    /**
     * Handler-first argument order selects mode 1, the negating branch.
     */
    public BooleanAction(ActionHandler onValue, boolean flag) {
        this.mode = 1;
        this.onValue = onValue;
        this.flag = flag;
    }

    /**
     * Flag-first argument order selects mode 0, the branch that can send nothing at all.
     */
    public BooleanAction(boolean flag, ActionHandler onValue) {
        mode = 0;
        this.flag = flag;
        this.onValue = onValue;
    }

    /**
     * Mode 0 passes true when the flag is set and nothing otherwise;
     * the other mode passes the negated flag.
     */
    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ((Boolean)value).booleanValue();

        // The incoming value is only cast and unboxed above and is otherwise ignored, so a
        // non-Boolean or null argument still throws.
        if (mode == 0) {
            if (!this.flag) {
                return UnitValue.INSTANCE;
            }
            Object enabledValue = true;
            this.onValue.invoke(enabledValue);
        } else {
            Object negated = !this.flag;
            this.onValue.invoke(negated);
        }

        return UnitValue.INSTANCE;
    }
}
