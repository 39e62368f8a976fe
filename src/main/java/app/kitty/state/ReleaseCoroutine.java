/*
 * Suspend lambda whose run calls refresh on its KittyReferenceViewModel and completes with Unit,
 * never suspending.
 */
package app.kitty.state;

import app.flow2.FlowCollector;
import app.util2.Unit;
import coroutines.SuspendLambda;
import coroutines.intrinsics.CoroutineSuspend;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReleaseCoroutine extends SuspendLambda implements Function2 {
   public final KittyReferenceViewModel controller;

   public ReleaseCoroutine(KittyReferenceViewModel controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ReleaseCoroutine(this.controller, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      // Each invoke makes a new instance holding the same view model and runs it straight away on
      // the caller's thread.
      ReleaseCoroutine coroutine = (ReleaseCoroutine)this.create((Continuation)completion, flowCollector);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspend coroutineSuspended = CoroutineSuspend.COROUTINE_SUSPENDED;
      // Rethrows a failure carried in the result, so refresh is skipped in that case.
      ResultKt.throwOnFailure(result);
      // refresh runs synchronously inside invokeSuspend.
      this.controller.refresh();
      return Unit.INSTANCE;
   }
}
