/*
 * Suspend block that, for a non-null id, saves it through the repository and then rewrites the
 * NavSavedBase held in stateFlow.stateFlow, using a ShareUpdateAction found in Registry. invoke
 * creates a fresh instance bound to the continuation and runs the body once with Unit; nothing
 * here suspends.
 */
package navigation;

import scope.TaskScope;

import flow.StateCell;

import app.kitty3.ShareUpdateAction;

import app.kitty.state.CreateKittyViewModel;
import app.kitty.state.NavSavedBase;

import base.Unit;

import coroutines.SuspendBlock;

import execution.Continuation;

import intrinsics.CoroutineState;

import io.sentry.M1_2;

import lookup.Registry;
import lookup.TypeKey;

import functions.Function2;

import results.ResultChecks;

import v4.Repository;

public final class SyncCoroutine extends SuspendBlock implements Function2 {
    public final String id;
    public final Repository repository;
    public final CreateKittyViewModel stateFlow;

    public SyncCoroutine(final String id, final Repository repository, final CreateKittyViewModel stateFlow, final Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.repository = repository;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        final Repository repository = this.repository;
        final CreateKittyViewModel stateFlow = this.stateFlow;
        return new SyncCoroutine(this.id, repository, stateFlow, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SyncCoroutine)this.create((Continuation)o2, (TaskScope)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        final String id = this.id;
        // A null id skips both the save and the state update and just returns Unit.
        if (id != null) {
            this.repository.save(1, id);
            final CreateKittyViewModel stateFlow = this.stateFlow;
            final StateCell savedFlow = stateFlow.stateFlow;
            Object value;
            // retry until the state was swapped without a concurrent change
            do {
                value = savedFlow.getValue();
                final NavSavedBase current = (NavSavedBase) value;
                // Each pass reads the cell, derives the next NavSavedBase from that value with a
                // null second argument, stores it through setSavedState, then offers
                // getSavedState() to compareAndSet. If another writer changed the cell after
                // getValue, the swap fails and the next pass starts from the newer value.
                stateFlow.setSavedState((NavSavedBase) ((ShareUpdateAction)((M1_2) Registry.find(TypeKey.of(NavSavedBase.Companion))).o).invoke(current, null));
            } while (!savedFlow.compareAndSet(value, stateFlow.getSavedState()));
        }
        return Unit.INSTANCE;
    }
}
