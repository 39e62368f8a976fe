/*
 * An S0_2 whose getValue always returns the boolean fixed at construction, boxed.
 */
package app.render;

import W.S0_2;

public final class ConstantState implements S0_2 {
    public final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
