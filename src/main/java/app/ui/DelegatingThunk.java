/*
 * Defers calling action with argument until invoke runs, then returns c5.z_2.a. The selector-0
 * branch and the code after the switch make the same call, so the selector never changes the
 * outcome.
 */
package app.ui;

import kotlinx.datetime.LocalDate;

import kotlin.jvm.functions.Function0;

public final class DelegatingThunk implements Function0 {
    public final int selector;
    public final q5.b_2 action;
    public final LocalDate argument;

    public DelegatingThunk(q5.b_2 action, LocalDate argument, int selector) {
        this.selector = selector;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                this.action.invoke(this.argument);
                return c5.z_2.a;
            }
        }
        this.action.invoke(this.argument);
        return c5.z_2.a;
    }
}
