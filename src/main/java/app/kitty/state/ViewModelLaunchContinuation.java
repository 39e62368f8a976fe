/*
 * Suspend lambda that, when run, launches an EventViewModelCoroutine in the EventViewModel's view
 * model scope and then returns Unit without awaiting that job.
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

public final class ViewModelLaunchContinuation extends SuspendLambda implements Function2 {
   public final EventViewModel viewModel;

   public ViewModelLaunchContinuation(EventViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ViewModelLaunchContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      // A new instance per call carries the same view model; the collector goes to create, which
      // ignores it.
      ViewModelLaunchContinuation continuation = (ViewModelLaunchContinuation)this.create((Continuation)completion, flowCollector);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSuspend coroutineSuspended = CoroutineSuspend.COROUTINE_SUSPENDED;
      // Rethrows a failure held in the incoming result, so nothing is launched in that case.
      ResultKt.throwOnFailure(result);
      EventViewModel viewModel = this.viewModel;
      // The launched job's lifetime follows the view model's scope rather than this lambda's.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new EventViewModelCoroutine(viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
