// Adapter: Kotlin's suspend-function state machine base (kotlin.coroutines.jvm.internal.ContinuationImpl) under its renamed name.
package coroutines;

import continuation.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {

    protected ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
