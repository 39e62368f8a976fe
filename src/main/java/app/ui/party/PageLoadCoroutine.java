/*
 * Two-argument suspend lambda that never suspends: running it checks the incoming result, asks
 * loader to load pageId with a first argument of 1, then calls onLoaded. invoke makes a fresh
 * instance through create and runs it at once, returning Unit.
 */
package app.ui.party;

import continuation.Continuation;

import app.util2.Unit;

import coroutines.SuspendLambda;

import data.PageLoader;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import ui.navigation.ComposableDestination;

import results.ResultChecks;

public final class PageLoadCoroutine extends SuspendLambda implements Function2 {
    public final PageLoader loader;
    public final String pageId;
    public final ComposableDestination onLoaded;

    public PageLoadCoroutine(PageLoader loader, String pageId, ComposableDestination onLoaded, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.pageId = pageId;
        this.onLoaded = onLoaded;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        PageLoadCoroutine coroutine = (PageLoadCoroutine) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result throws here, so neither the load nor the callback runs.
        ResultChecks.throwOnFailure(result);
        loader.load(1, pageId);
        // Runs only after load returns; if load throws, onLoaded is never called.
        onLoaded.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        ComposableDestination onLoaded = this.onLoaded;
        // Copies carry the same loader, page id and callback, each with a new completion.
        return new PageLoadCoroutine(loader, pageId, onLoaded, completion);
    }
}
