/*
 * Suspend lambda whose body only invokes a stored ComposableDestination. invoke ignores the
 * coroutine scope and builds a copy bound to the given continuation through b. It then runs that
 * copy's body immediately with Unit, so the destination is called synchronously inside invoke.
 */
package app.loan.ui;

import common.Helpers;
import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.CoroutineScope;
import ui.navigation.ComposableDestination;

public final class RunActionSuspend extends SuspendLambda implements Function2 {
    public final ComposableDestination $callback;

    public RunActionSuspend(ComposableDestination composableDestination, Continuation continuation) {
        super(2, continuation);
        this.$callback = composableDestination;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new RunActionSuspend(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((RunActionSuspend) b((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is passed to Helpers.checkFailure first, and the callback runs only
        // once that call returns.
        Helpers.checkFailure(obj);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
