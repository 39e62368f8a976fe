/*
 * Coroutine body that, when started with a scope and a continuation, emits one fixed Request to a
 * stored NavHandle and completes. invoke builds a fresh copy through create and drives it by
 * calling resume directly with UnitValue.INSTANCE, so no suspension point is ever reached.
 */
package app.ui;

import coroutines.CoroutineBase;

import continuations.ContinuationRef;

import markers.SuspendMarker;

import results.ResultHelpers;

import app.coroutine.CoroutineHandle;

import requests.Request;

import navigation.NavHandle;

import common.UnitValue;

import callbacks.PairHandler;

public final class CollectAction extends CoroutineBase implements PairHandler {
    /**
     * Target of the emitted request; every copy made by create shares this same handle.
     */
    public final NavHandle store;

    public CollectAction(NavHandle store, ContinuationRef completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return new CollectAction(this.store, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineHandle scope = (CoroutineHandle) scopeArg;
        // Each call runs on a new instance bound to the supplied continuation, rather than on this
        // one.
        CollectAction action = (CollectAction) this.create((ContinuationRef) completion, scope);
        UnitValue unit = UnitValue.INSTANCE;
        action.resume(unit);
        return unit;
    }

    // Sends a single request to the handle and finishes without suspending
    @Override
    public final Object resume(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // Checks the resumed result for failure before anything is emitted.
        ResultHelpers.throwOnFailure(result);
        NavHandle navHandle = this.store;
        NavHandle companion = NavHandle.Companion;
        // The request values are fixed here; neither the scope nor the resumed value affects what
        // is sent.
        navHandle.emit(new Request(7, 5));
        return UnitValue.INSTANCE;
    }
}
