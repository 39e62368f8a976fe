/*
 * A suspend job for KittyViewModel. Each invoke builds a copy with the supplied completion and
 * runs it immediately, and the copy calls owner.loadKitty() with no condition before returning
 * Unit.
 */
package app.kitty.state;

import continuation.Continuation;
import core.Checks;
import coroutines.SuspendLambda;
import app.flow2.FlowCollector;
import functions.Function2;
import intrinsics.CoroutineSuspend;
import app.util2.Unit;

public final class SessionRefreshJob extends SuspendLambda implements Function2 {
    public final KittyViewModel owner;

    public SessionRefreshJob(KittyViewModel owner, Continuation co) {
        super(2, co);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation co, Object value) {
        return new SessionRefreshJob(owner, co);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        // The copy shares this job's owner, so repeated invokes all load through one view model.
        SessionRefreshJob job = (SessionRefreshJob) create((Continuation) completion, flowCollector);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        // loadKitty is called directly within invokeSuspend, so invoke returns only once it
        // returns.
        owner.loadKitty();
        return Unit.INSTANCE;
    }
}
