// Adapter: Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under another name the decompiled coroutines give it (its continuations named continuations.ContinuationRef, invokeSuspend named resume).
package coroutines;

import continuations.ContinuationRef;

public abstract class CoroutineBase extends SuspendLambda implements ContinuationRef {

    protected CoroutineBase(int arity, ContinuationRef completion) {
        super(arity, completion);
    }

    /** The renamed form of create(value, completion): a fresh copy of this lambda bound to the completion. */
    public abstract ContinuationRef create(ContinuationRef completion, Object value);

    /** The renamed form of invokeSuspend(result): the lambda's body. */
    public abstract Object resume(Object result);

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object value) {
        return create(ContinuationRef.of(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
