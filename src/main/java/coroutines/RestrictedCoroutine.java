/*
 * Base for continuations tied to EmptyContext.INSTANCE: getContext returns that singleton whatever
 * the completion is. Construction throws IllegalArgumentException when a non-null completion
 * reports any other context, compared by reference.
 */
package coroutines;

import execution.Continuation;
import execution.EmptyContext;
import execution.ExecutionContext;

public abstract class RestrictedCoroutine extends BaseContinuation {
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        // a completion, if given, must run in the empty context
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
