// Adapter: Kotlin's suspend-function state machine base (kotlin.coroutines.jvm.internal.ContinuationImpl) under its renamed name; j is invokeSuspend.
package i5;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return j(result);
    }
}
