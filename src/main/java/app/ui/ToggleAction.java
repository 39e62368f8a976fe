/*
 * Zero-argument callback that sends true to a handler, clears focus on the stored scope, then runs
 * a completion callback, in that order. Both switch branches are identical, so mode has no effect.
 */
package app.ui;

import callbacks.ActionHandler;

import navigation.Host;
import navigation.Scope;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

    public final class ToggleAction implements Function0 {
        public final int mode;
        public final ActionHandler onValue;
        /**
         * Declared as Scope but cast to Host in invoke, so a Scope that is not a Host throws
         * ClassCastException at call time.
         */
        public final Scope host;
        public final Function0 onDone;

        public ToggleAction(ActionHandler onValue, Scope host, Function0 onDone, int mode) {
            this.mode = mode;
            this.onValue = onValue;
            this.host = host;
            this.onDone = onDone;
        }

        @Override
        public final Object invoke() {
            switch (mode) {
                case 0: {
                    Object value = true;
                    // The handler runs before focus is cleared and onDone runs last; an exception
                    // from an earlier step stops the later ones.
                    this.onValue.invoke(value);
                    ((Host) this.host).clearFocus(8, false, true);
                    this.onDone.invoke();
                    return UnitValue.INSTANCE;
                }
                // Any mode other than 0 takes this identical path.
                default: {
                    Object value = true;
                    this.onValue.invoke(value);
                    ((Host) this.host).clearFocus(8, false, true);
                    this.onDone.invoke();
                    return UnitValue.INSTANCE;
                }
            }
        }
    }
