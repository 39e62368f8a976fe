/*
 * This is a two-argument suspendable block. When it runs, it asks the stored NavigationController
 * to navigate with a NavigationEvent built from 7 and 5, then finishes with Completed.INSTANCE.
 * invoke builds a fresh copy bound to the given continuation through create and runs that copy's
 * body straight away.
 */
package app.ui;

import async.ResumeHandle;
import callbacks.Callback2;
import core.Completed;
import coroutines.SuspendBlock;
import app.events.NavigationEvent;
import navigation.NavigationController;
import results.ResultChecks;
import scopes.TaskScope;
import suspension.SuspendState;

public final class NavigateOnStartEffect extends SuspendBlock implements Callback2 {
    public final NavigationController $navController;

    public NavigateOnStartEffect(NavigationController navController, ResumeHandle continuation2) {
        super(2, continuation2);
        this.$navController = navController;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation2, Object object) {
        // Each copy shares the same controller but gets its own continuation, so repeated runs do
        // not share progress state.
        return new NavigateOnStartEffect(this.$navController, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TaskScope scope = (TaskScope) p1;
        // p2 must be a ResumeHandle. The copy made here, not this instance, executes the body.
        NavigateOnStartEffect effect = (NavigateOnStartEffect) create((ResumeHandle) p2, scope);
        Completed unit = Completed.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        SuspendState suspended2 = SuspendState.COROUTINE_SUSPENDED;
        // The incoming value is checked before navigating. The body has no suspension point, so it
        // completes in one pass and returns Completed.INSTANCE rather than a suspended marker.
        ResultChecks.checkResult(suspended);
        NavigationController navController = this.$navController;
        NavigationController defaultController = NavigationController.DEFAULT;
        navController.navigate(new NavigationEvent(7, 5));
        return Completed.INSTANCE;
    }
}
