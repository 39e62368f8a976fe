/*
 * Suspend lambda that, unless the guard's a() returns true, launches a NavigateBackAction in the
 * EditKittyViewModel's view model scope; it finishes at once without waiting for that job.
 */
package app.kitty.state;

import androidx.lifecycle.M_2;
import androidx.lifecycle.ViewModelKt;
import app.coroutine.CoroutineLauncher;
import app.flow2.FlowCollector;
import app.util2.Unit;
import coroutines.SuspendLambda;
import coroutines.intrinsics.CoroutineSuspend;
import kotlin.ResultKt;
import continuation.Continuation;
import functions.Function2;

public final class StartIfActiveCoroutine extends SuspendLambda implements Function2 {
   public final M_2 lifecycleGuard;
   public final EditKittyViewModel store;

   public StartIfActiveCoroutine(M_2 lifecycleGuard, EditKittyViewModel store, Continuation completion) {
      super(2, completion);
      this.lifecycleGuard = lifecycleGuard;
      this.store = store;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new StartIfActiveCoroutine(this.lifecycleGuard, this.store, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      // Every call builds a new instance with the same guard and view model and runs it directly.
      StartIfActiveCoroutine coroutine = (StartIfActiveCoroutine)this.create((Continuation)completion, flowCollector);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspend coroutineSuspended = CoroutineSuspend.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the guard is read.
      ResultKt.throwOnFailure(result);
      // When a() returns true nothing is launched, and the lambda still completes with Unit.
      if(!this.lifecycleGuard.a()) {
         EditKittyViewModel store = this.store;
         // The job lives in the view model's scope, so it outlives this lambda.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(store), null, null, new NavigateBackAction(store, null), 3);
      }

      return Unit.INSTANCE;
   }
}
