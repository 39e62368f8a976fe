// Adapter: Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under another renamed name; b is create.
package internal;

import coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The renamed form of create(value, completion): a fresh copy of this lambda bound to the completion. */
    public abstract Continuation b(Continuation completion, Object value);

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> c = (kotlin.coroutines.Continuation<Object>) completion;
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<kotlin.Unit> made = (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) b(Continuation.of(c), value);
        return made;
    }
}
