/*
 * Continuation with an empty context that, on resumption, stores the result in resultValue and
 * clears the completion reference; the task field is left as it is.
 */
package app.util2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import task.PendingTask;

public final class ContinuationWrapper implements Continuation {
   public PendingTask task;
   public Continuation completion;
   public Object resultValue;

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
      this.completion = null;
      this.resultValue = result;
   }
}
