// Adapter: Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under another name the decompiled coroutines give it (coroutines.SuspendLambda, its continuations named execution.Continuation or async.ResumeHandle).
package coroutines;

public abstract class SuspendBlock extends SuspendLambda implements async.ResumeHandle {

    protected SuspendBlock(int arity, execution.Continuation completion) {
        super(arity, completion);
    }

    /**
     * The renamed form of create(value, completion): a fresh copy of this lambda bound to the completion.
     * A lambda overrides this form or the one taking an async.ResumeHandle; each hands on to the other.
     */
    public execution.Continuation create(execution.Continuation completion, Object value) {
        return create(async.ResumeHandle.of(completion), value);
    }

    /** create(value, completion) as the lambdas whose continuations are async.ResumeHandle declare it. */
    public async.ResumeHandle create(async.ResumeHandle completion, Object value) {
        return (async.ResumeHandle) create((execution.Continuation) completion, value);
    }

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object value) {
        return create(execution.Continuation.of(completion), value);
    }
}
