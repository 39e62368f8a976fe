/*
 * Suspend lambda that, when run, launches a CollectKittyFlowCoroutine in the
 * KittyDetailViewModel's view model scope and returns at once without waiting for it.
 */
package app.kitty.state;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.CoroutineLauncher;
import app.flow2.FlowCollector;
import app.util2.Unit;
import coroutines.SuspendLambda;
import coroutines.intrinsics.CoroutineSuspend;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
   public final KittyDetailViewModel screenModel;

   public RefreshCoroutine(KittyDetailViewModel screenModel, Continuation completion) {
      super(2, completion);
      this.screenModel = screenModel;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new RefreshCoroutine(this.screenModel, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      // A fresh instance per call carries the same view model; the collector is handed to create
      // but not kept.
      RefreshCoroutine coroutine = (RefreshCoroutine)this.create((Continuation)completion, flowCollector);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspend coroutineSuspended = CoroutineSuspend.COROUTINE_SUSPENDED;
      // A failed result is rethrown before anything is launched.
      ResultKt.throwOnFailure(result);
      KittyDetailViewModel screenModel = this.screenModel;
      // The launched job belongs to the view model's scope, not to this lambda, which returns Unit
      // without awaiting it.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(screenModel), null, null, new CollectKittyFlowCoroutine(screenModel, null), 3);
      return Unit.INSTANCE;
   }
}
