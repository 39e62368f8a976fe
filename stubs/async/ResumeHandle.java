// Adapter: kotlin.coroutines.Continuation under another name the decompiled coroutines give it (the same type as execution.Continuation).
package async;

public interface ResumeHandle extends execution.Continuation {

    /** The given continuation as this type: itself when it is one, else a wrapper that hands on to it. */
    static ResumeHandle of(kotlin.coroutines.Continuation<? super Object> c) {
        if (c == null || c instanceof ResumeHandle) return (ResumeHandle) c;
        return new ResumeHandle() {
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
