/*
 * One-argument handler whose mode decides how the incoming value reaches next. Mode 0 swallows an
 * error and sends false. Modes 1 to 3 and the default pass a Boolean on. Mode 4 maps next's
 * Outcome into a Produced result, and mode 5 returns whatever next returns. Only modes 4 and 5
 * return something other than UnitValue.INSTANCE.
 */
package app.ui;

import outcomes.Outcome;
import outcomes.Produced;
import outcomes.Keep;
import outcomes.Replace;
import outcomes.KeepResult;
import outcomes.ReplaceResult;

import app.coroutine.BadStateException;

import callbacks.ActionHandler;

import common.UnitValue;

public final class ResultAction implements ActionHandler {
    public final int mode;
    public final ActionHandler next;

    public ResultAction(int mode, ActionHandler next) {
        this.mode = mode;
        this.next = next;
    }

    @Override
    public final Object invoke(Object source) {
        int mode = this.mode;
        ActionHandler next = this.next;

        switch (mode) {
            case 0: {
                // The cast only checks the type; a non-Throwable throws ClassCastException, and
                // the error itself is never passed on.
                Throwable error = (Throwable) source;
                Boolean value = false;
                next.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Unboxing makes a null source throw NullPointerException before next is called.
                Boolean value = (Boolean) source;
                value.booleanValue();
                next.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Boolean value = (Boolean) source;
                value.booleanValue();
                next.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Boolean value = (Boolean) source;
                value.booleanValue();
                next.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 4: {
                // next must return an Outcome, and that result decides what this mode returns.
                Outcome outcome = (Outcome) next.invoke(source);
                Produced result;
                // Keep wraps the original source, so a source "a" with a Keep outcome yields a
                // KeepResult built from "a".
                if (outcome instanceof Keep) {
                    result = new KeepResult(source);
                } else {
                    // Replace wraps the value carried by the outcome instead of the source.
                    if (outcome instanceof Replace) {
                        Object newValue = ((Replace) outcome).value;
                        result = new ReplaceResult(newValue);
                    } else {
                        // Any other Outcome, or null, ends here with BadStateException.
                        throw new BadStateException(0);
                    }
                }

                return result;
            }
            case 5:
                // Unlike the other modes, the handler's own return value goes back to the caller.
                return next.invoke(source);
            default: {
                Boolean value = (Boolean) source;
                value.booleanValue();
                next.invoke(value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
