/*
 * Adapts an int and an ActionHandler into a no-argument Function0: each invoke boxes the stored
 * value and hands it to onValue, so value 3 gives onValue.invoke(3), then returns Unit.INSTANCE.
 */
package navigation;

import base.Unit;

import kotlin.jvm.functions.Function0;

import functions.ActionHandler;

public final class IntCallback implements Function0 {
    public final ActionHandler onValue;
    public final int value;

    public IntCallback(final int value, final ActionHandler onValue) {
        this.onValue = onValue;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        final Integer boxed = this.value;
        this.onValue.invoke(boxed);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
