/*
 * A suspend job that, on each invoke, builds a copy bound to the same NoValue owner and
 * immediately calls owner.refresh() on it with no condition, then returns Unit.
 */
package app.kitty.state;

import continuation.Continuation;
import core.Checks;
import coroutines.SuspendLambda;
import app.flow2.FlowCollector;
import functions.Function2;
import intrinsics.CoroutineSuspend;
import app.util2.Unit;

public final class NavCloseJob extends SuspendLambda implements Function2 {
    public final NoValue owner;

    public NavCloseJob(NoValue owner, Continuation co) {
        super(2, co);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation co, Object value) {
        return new NavCloseJob(owner, co);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Both arguments are cast, so a first argument that is not a FlowCollector, or a second
        // that is not a Continuation, throws ClassCastException.
        FlowCollector flowCollector = (FlowCollector) collector;
        NavCloseJob job = (NavCloseJob) create((Continuation) completion, flowCollector);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // Unlike KittyWatchJob and NavCheckJob, no lifecycle check gates this refresh.
        owner.refresh();
        return Unit.INSTANCE;
    }
}
