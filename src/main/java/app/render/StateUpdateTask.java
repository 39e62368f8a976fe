/*
 * A g_2 task that records a ConstantState in result.n. a() stores the shared false one from
 * RenderUtils, while b() first sets state to true and then stores a new true one.
 */
package app.render;

import C1.g_2;

import W.h0_2;

public final class StateUpdateTask extends g_2 {
    public final h0_2 state;
    public final P3.k_2 result;

    public StateUpdateTask(h0_2 state, P3.k_2 result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public final void a() {
        ConstantState disabled;
        disabled = RenderUtils.disabledState;
        this.result.n = disabled;
    }

    @Override
    public final void b() {
        this.state.setValue(true);
        ConstantState enabled = new ConstantState(true);
        this.result.n = enabled;
    }
}
