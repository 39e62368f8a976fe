/*
 * Defers a callback until invoke runs, returning c5.z_2.a. Selector 0 passes the Participant
 * itself, and any other selector passes holder.name.
 */
package app.ui;

import app.model2.Participant;

import kotlin.jvm.functions.Function0;

public final class StringArgThunk implements Function0 {
    public final int selector;
    public final q5.b_2 callback;
    public final Participant holder;

    public StringArgThunk(q5.b_2 callback, Participant holder, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The callback receives a Participant or a String depending on selector, so its expected
        // argument type must match the selector chosen.
        switch (this.selector) {
            case 0: {
                this.callback.invoke(this.holder);
                return c5.z_2.a;
            }
        }
        String name = this.holder.name;
        this.callback.invoke(name);
        return c5.z_2.a;
    }
}
