/*
 * Suspend block of arity 2 that forwards the kitty key of the stored KittyCreated to a
 * KittyNavAction. invoke builds a fresh instance bound to the given continuation and runs its body
 * with Unit.
 */
package navigation;

import scope.TaskScope;

import app.kitty.state.KittyCreated;

import base.Unit;

import coroutines.SuspendBlock;

import execution.Continuation;

import functions.Function2;

import intrinsics.CoroutineState;

import results.ResultChecks;

import ui.navigation.KittyNavAction;

public final class StateUpdateCoroutine extends SuspendBlock implements Function2 {
    public final KittyNavAction onValue;
    public final KittyCreated request;

    public StateUpdateCoroutine(final KittyNavAction onValue, final KittyCreated request, final Continuation continuation) {
        super(2, continuation);
        this.onValue = onValue;
        this.request = request;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // The scope argument is ignored; only the captured handler, the request and the new
        // continuation carry over.
        return new StateUpdateCoroutine(this.onValue, this.request, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((StateUpdateCoroutine)this.create((Continuation)o2, (TaskScope)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before onValue runs, so the handler is not called on
        // failure; the body never suspends and returns Unit.
        ResultChecks.throwOnFailure(o);
        this.onValue.invoke(this.request.getKittyKey());
        return Unit.INSTANCE;
    }
}
