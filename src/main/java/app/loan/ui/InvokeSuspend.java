/*
 * Wraps a no-argument action as a two-argument suspend lambda that runs the action once. invoke
 * ignores the scope and makes a fresh copy bound to the given continuation through b. It then runs
 * that copy's body straight away with Unit, so the action runs synchronously inside invoke.
 */
package app.loan.ui;

import common.Helpers;
import coroutines.Continuation;
import functions.Function2;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.CoroutineScope;

public final class InvokeSuspend extends SuspendLambda implements Function2 {
    public final Function0 $action;

    public InvokeSuspend(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$action = function0;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new InvokeSuspend(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((InvokeSuspend) b((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes to Helpers.checkFailure first, and the action runs only after
        // that call returns.
        Helpers.checkFailure(obj);
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
