/*
 * Resets an AddOrUpdateEntryViewModel's state and then invokes a ComposableDestination, as a
 * coroutine lambda over a scope and a continuation that runs in one step without suspending.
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
import app.kitty.state.AddOrUpdateEntryViewModel;

public final class RefreshSuspend extends SuspendLambda implements Function2 {
    public final AddOrUpdateEntryViewModel $store;
    public final ComposableDestination $onRefresh;

    public RefreshSuspend(AddOrUpdateEntryViewModel addOrUpdateEntryViewModel, ComposableDestination composableDestination, Continuation continuation) {
        super(2, continuation);
        this.$store = addOrUpdateEntryViewModel;
        this.$onRefresh = composableDestination;
    }

    /**
     * Creates a new instance holding the same view model and destination, bound to the
     * continuation. invoke uses it so each run starts from its own object.
     */
    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new RefreshSuspend(this.$store, this.$onRefresh, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((RefreshSuspend) b((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.checkFailure(obj);
        // The reset happens before the destination runs, so the destination sees state that is
        // already reset. If resetState throws, the destination is not invoked.
        this.$store.resetState();
        this.$onRefresh.invoke();
        return Unit.INSTANCE;
    }
}
