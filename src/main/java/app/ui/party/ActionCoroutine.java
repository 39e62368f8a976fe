/*
 * Wraps a ComposableDestination callback as a two-argument suspend lambda that never suspends:
 * running it checks the incoming result, then calls the callback once. invoke builds a fresh
 * instance through create and runs it on the spot, returning Unit.
 */
package app.ui.party;

import continuation.Continuation;

import app.util2.Unit;

import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import ui.navigation.ComposableDestination;

import results.ResultChecks;

public final class ActionCoroutine extends SuspendLambda implements Function2 {
    public final ComposableDestination callback;

    public ActionCoroutine(ComposableDestination callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ActionCoroutine coroutine = (ActionCoroutine) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws here, before the callback runs.
        ResultChecks.throwOnFailure(result);
        callback.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // Each copy shares the same callback but gets its own completion.
        return new ActionCoroutine(callback, completion);
    }
}
