package app.kitty.state;

import app.model2.Kitty;
import app.model2.Overview;
import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActionContinuation extends ContinuationImpl {
   public final ActionCollector2 owner;
   public Object result;
   public Kitty event;
   public ActionCollector2 source;
   public Overview state;
   public int resumeLabel;

   public ActionContinuation(ActionCollector2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so applyAction continues its saved state rather
      // than starting over.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.applyAction(null, this);
   }
}
