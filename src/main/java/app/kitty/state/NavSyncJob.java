/*
 * A suspend job bound to a SyncViewModel. Each invoke produces a copy carrying the given
 * completion and runs it straight away, and the copy calls owner.sync() with no condition, then
 * returns Unit.
 */
package app.kitty.state;

import continuation.Continuation;
import core.Checks;
import coroutines.SuspendLambda;
import app.flow2.FlowCollector;
import functions.Function2;
import intrinsics.CoroutineSuspend;
import app.util2.Unit;

public final class NavSyncJob extends SuspendLambda implements Function2 {
    public final SyncViewModel owner;

    public NavSyncJob(SyncViewModel owner, Continuation co) {
        super(2, co);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation co, Object value) {
        return new NavSyncJob(owner, co);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        // A second argument that is not a Continuation makes the cast fail with ClassCastException
        // before any copy exists.
        NavSyncJob job = (NavSyncJob) create((Continuation) completion, flowCollector);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // sync is called directly, so invoke returns only after sync returns.
        owner.sync();
        return Unit.INSTANCE;
    }
}
