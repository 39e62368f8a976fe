/*
 * Forwards a call to a stored zero-argument callback, discards its result and returns
 * UnitValue.INSTANCE. Both branches do the same, so mode has no effect.
 */
package app.ui;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

public final class RunAction implements Function0 {
    public final int mode;
    public final Function0 callback;

    public RunAction(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Any exception from the callback propagates to the caller unchanged.
                this.callback.invoke();
                return UnitValue.INSTANCE;
            }
            default: {
                this.callback.invoke();
                return UnitValue.INSTANCE;
            }
        }
    }
}
