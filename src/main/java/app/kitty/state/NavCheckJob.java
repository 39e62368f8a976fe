/*
 * A suspend job holding a lifecycle value and a NavCheckHandler. Each invoke copies it through
 * create and then runs invokeSuspend at once, which refreshes the handler only while
 * lifecycleState.a() returns false.
 */
package app.kitty.state;

import androidx.lifecycle.M_2;
import continuation.Continuation;
import core.Checks;
import coroutines.SuspendLambda;
import app.flow2.FlowCollector;
import functions.Function2;
import intrinsics.CoroutineSuspend;
import app.util2.Unit;

public final class NavCheckJob extends SuspendLambda implements Function2 {
    public final M_2 lifecycleState;
    public final NavCheckHandler owner;

    public NavCheckJob(M_2 lifecycleState, NavCheckHandler owner, Continuation co) {
        super(2, co);
        this.lifecycleState = lifecycleState;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation co, Object value) {
        return new NavCheckJob(lifecycleState, owner, co);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        FlowCollector flowCollector = (FlowCollector) collector;
        // The copy keeps the same lifecycleState and owner but takes the supplied completion as
        // its continuation.
        NavCheckJob job = (NavCheckJob) create((Continuation) completion, flowCollector);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        if (!lifecycleState.a()) {
            owner.refresh();
        }
        // invokeSuspend returns Unit whether or not refresh ran, and invoke discards that value
        // and returns its own Unit.
        return Unit.INSTANCE;
    }
}
