// Adapter: kotlin.coroutines.Continuation under another name the decompiled coroutines give it (the same type as continuation.Continuation).
package execution;

public interface Continuation extends continuation.Continuation {

    /** The given continuation as this type: itself when it is one, else a wrapper that hands on to it. */
    static Continuation of(kotlin.coroutines.Continuation<? super Object> c) {
        if (c == null || c instanceof Continuation) return (Continuation) c;
        return new Continuation() {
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
