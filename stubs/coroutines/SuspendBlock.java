// Adapter: Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under another name the decompiled coroutines give it (coroutines.SuspendLambda, its continuations named execution.Continuation).
package coroutines;

public abstract class SuspendBlock extends SuspendLambda implements execution.Continuation {

    protected SuspendBlock(int arity, execution.Continuation completion) {
        super(arity, completion);
    }

    /** The renamed form of create(value, completion): a fresh copy of this lambda bound to the completion. */
    public abstract execution.Continuation create(execution.Continuation completion, Object value);

    @Override
    public final continuation.Continuation create(continuation.Continuation completion, Object value) {
        return create(execution.Continuation.of(completion), value);
    }
}
