/*
 * Sends the negation of a stored boolean to a handler. The four switch branches are identical, so
 * mode never changes the outcome.
 */
package app.ui;

import callbacks.ActionHandler;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

public final class NegateAction implements Function0 {
    public final int mode;
    public final ActionHandler onValue;
    /**
     * Fixed at construction, so repeated invokes send the same result; a stored true sends false
     * every time.
     */
    public final boolean value;

    public NegateAction(int mode, ActionHandler onValue, boolean value) {
        this.mode = mode;
        this.onValue = onValue;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The negated primitive is boxed to a Boolean before reaching the handler.
                Boolean newValue = !this.value;
                onValue.invoke(newValue);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Boolean newValue = !this.value;
                onValue.invoke(newValue);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Boolean newValue = !this.value;
                onValue.invoke(newValue);
                return UnitValue.INSTANCE;
            }
            // Any mode above 2, or a negative mode, runs the same negation.
            default: {
                Boolean newValue = !this.value;
                onValue.invoke(newValue);
                return UnitValue.INSTANCE;
            }
        }
    }
}
