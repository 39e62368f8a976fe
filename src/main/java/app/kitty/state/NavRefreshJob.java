/*
 * A suspend job that KittyViewModel2 builds in its constructor and gives, together with uiState,
 * to TransformFlow. Each invoke makes a copy with the supplied completion and runs it, and the
 * copy launches NavLoadJobRunner for that view model through CoroutineLauncher.launch, then
 * returns Unit.
 */
package app.kitty.state;

import androidx.lifecycle.P;
import continuation.Continuation;
import core.Checks;
import app.coroutine.CoroutineLauncher;
import coroutines.SuspendLambda;
import app.flow2.FlowCollector;
import functions.Function2;
import intrinsics.CoroutineSuspend;
import app.util2.Unit;

public final class NavRefreshJob extends SuspendLambda implements Function2 {
    public final KittyViewModel2 owner;

    public NavRefreshJob(KittyViewModel2 owner, Continuation co) {
        super(2, co);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation co, Object value) {
        return new NavRefreshJob(owner, co);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        // create copies only the owner, and the completion becomes the copy's continuation.
        NavRefreshJob job = (NavRefreshJob) create((Continuation) completion, flowCollector);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        KittyViewModel2 viewModel = owner;
        // getClass() throws NullPointerException for a null owner, in which case nothing is
        // launched.
        viewModel.getClass();
        // loads in the view model's scope
        CoroutineLauncher.launch(P.h(viewModel), null, null, new NavLoadJobRunner(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
