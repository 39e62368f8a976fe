/*
 * Resumption state for SharedRepository.execute, built like PaymentContinuation: j saves the value
 * passed in, sets the top bit of label and calls execute on outer with null and itself.
 */
package app.kitty3;

import app.shared.SharedRepository;

public final class ShareContinuation extends i5.c_2 {
    public final SharedRepository outer;
    public Object result;
    public int label;

    public ShareContinuation(SharedRepository sharedRepository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = sharedRepository;
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, this);
    }
}
