/*
 * Suspend lambda taking a flow collector and a continuation that, each time it runs, calls
 * saveParticipant on the held view model unless the guard's a() returns true, and finishes without
 * suspending.
 */
package app.kitty.state;

import androidx.lifecycle.M_2;
import app.flow2.FlowCollector;
import app.util2.Unit;
import coroutines.SuspendLambda;
import coroutines.intrinsics.CoroutineSuspend;
import kotlin.ResultKt;
import continuation.Continuation;
import functions.Function2;

public final class ConditionalStopCoroutine extends SuspendLambda implements Function2 {
   public final M_2 lifecycleGuard;
   public final AddOrUpdateParticipantViewModel cleanup;

   public ConditionalStopCoroutine(M_2 lifecycleGuard, AddOrUpdateParticipantViewModel cleanup, Continuation completion) {
      super(2, completion);
      this.lifecycleGuard = lifecycleGuard;
      this.cleanup = cleanup;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ConditionalStopCoroutine(this.lifecycleGuard, this.cleanup, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      // Each call builds a new instance from the same two fields, so runs share no per-run state;
      // the collector is handed to create but not stored.
      ConditionalStopCoroutine coroutine = (ConditionalStopCoroutine)this.create((Continuation)completion, flowCollector);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspend coroutineSuspended = CoroutineSuspend.COROUTINE_SUSPENDED;
      // Rethrows a failure carried in the incoming result before any side effect runs.
      ResultKt.throwOnFailure(result);
      if(!this.lifecycleGuard.a()) {
         this.cleanup.saveParticipant();
      }

      return Unit.INSTANCE;
   }
}
