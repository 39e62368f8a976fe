/*
 * No-argument function that passes the participant of a stored ParticipantShare to a one-argument
 * callback and returns Unit.
 */
package app.loan.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model2.ParticipantShare;

public final class ValueCallback implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final ParticipantShare share;

    public ValueCallback(Function1 function1, ParticipantShare participantShare, int i) {
        this.variant = i;
        this.callback = function1;
        this.share = participantShare;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the variant never changes the result. The
        // participant is read from share when invoke runs, not when the object is built.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.share.participant);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.share.participant);
                return Unit.INSTANCE;
        }
    }
}
