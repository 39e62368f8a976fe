/*
 * A suspend job for KittyInitViewModel. Invoking it creates a copy with the given completion and
 * runs it at once. The copy starts a NavInitRunner through CoroutineLauncher.launch, passing
 * P.h(viewModel) as the first argument, and then returns Unit.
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

public final class NavInitJob extends SuspendLambda implements Function2 {
    public final KittyInitViewModel owner;

    public NavInitJob(KittyInitViewModel owner, Continuation co) {
        super(2, co);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation co, Object value) {
        return new NavInitJob(owner, co);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        NavInitJob job = (NavInitJob) create((Continuation) completion, flowCollector);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        KittyInitViewModel viewModel = owner;
        // getClass() dereferences the owner, so a null owner throws NullPointerException here,
        // before anything is launched.
        viewModel.getClass();
        // The runner receives the view model and a null continuation.
        CoroutineLauncher.launch(P.h(viewModel), null, null, new NavInitRunner(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
