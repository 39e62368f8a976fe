// Adapter: Kotlin's suspend-lambda base under another renamed name (the same base as coroutines.SuspendLambda); b is create.
package internal;

import coroutines.Continuation;

public abstract class SuspendLambda extends coroutines.SuspendLambda implements Continuation {

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The renamed form of create(value, completion): a fresh copy of this lambda bound to the completion. */
    public abstract Continuation b(Continuation completion, Object value);

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object value) {
        return b(Continuation.of(completion), value);
    }
}
