// Adapter: Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under its renamed name.
package coroutines;

import continuation.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** The renamed form of create(value, completion): a fresh copy of this lambda bound to the completion. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> c = (kotlin.coroutines.Continuation<Object>) completion;
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<kotlin.Unit> made = (kotlin.coroutines.Continuation<kotlin.Unit>) (Object) create(Continuation.of(c), value);
        return made;
    }
}
