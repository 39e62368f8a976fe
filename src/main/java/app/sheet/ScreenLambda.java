/*
 * A callback that, on each call, wraps the captured x1_2 in a new task and passes it to C_2.v with
 * the captured scope. It makes a PrimaryStateTask when kind is 0 and a SecondaryStateTask for
 * every other kind.
 */
package app.sheet;

import E5.C_2;
import kotlinx.coroutines.CoroutineScope;

import S.x1_2;

import kotlin.jvm.functions.Function0;

public final class ScreenLambda implements Function0 {
    public final int kind;
    public final CoroutineScope viewModel;
    public final x1_2 callback;

    /**
     * kind is the last constructor argument but is stored as the first field.
     */
    public ScreenLambda(CoroutineScope viewModel, x1_2 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                C_2.v(this.viewModel, null, null, new PrimaryStateTask(this.callback, null), 3);
                return c5.z_2.a;
            default:
                C_2.v(this.viewModel, null, null, new SecondaryStateTask(this.callback, null), 3);
                return c5.z_2.a;
        }
    }
}
