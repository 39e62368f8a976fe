/*
 * Suspend lambda that asks a repository to load the stored path with the argument 1 and then calls
 * a completion callback. invoke ignores the scope argument and copies itself onto the given
 * continuation with b. It then runs the copy's body at once with Unit, so both calls happen inside
 * invoke.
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
import v4.Repository;

public final class LoadAndCall extends SuspendLambda implements Function2 {
    public final Repository $repository;
    public final String $path;
    public final Function0 $onDone;

    public LoadAndCall(Repository repository, String str, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$path = str;
        this.$onDone = function0;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new LoadAndCall(this.$repository, this.$path, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((LoadAndCall) b((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.checkFailure(obj);
        // load must return before onDone runs, and if load throws, onDone is never called.
        this.$repository.load(1, this.$path);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
