// Adapter: kotlin.coroutines.Continuation under another name the decompiled coroutines give it (the same type as continuation.Continuation).
package continuations;

public interface ContinuationRef extends continuation.Continuation {

    /** The given continuation as this type: itself when it is one, else a wrapper that hands on to it. */
    static ContinuationRef of(kotlin.coroutines.Continuation<? super Object> c) {
        if (c == null || c instanceof ContinuationRef) return (ContinuationRef) c;
        return new ContinuationRef() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return c.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                c.resumeWith(result);
            }
        };
    }
}
