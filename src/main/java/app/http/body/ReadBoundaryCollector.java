/*
 * A two-argument suspend lambda that reports whether a ReadChunk argument is present. invoke casts
 * the first argument to ReadChunk, creates a fresh instance holding it and runs it at once.
 */
package app.http.body;

import app.coroutines.SuspendLambda;
import app.http.chunk.ReadChunk;
import app.util2.Unit;

import app.result.ResultKt;
import app.continuation.Continuation;
import app.intrinsics.CoroutineSuspend;
import app.action.BiActionHandler;

public final class ReadBoundaryCollector extends SuspendLambda implements BiActionHandler {
    public Object value;

    public ReadBoundaryCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The arity here is always 2, whatever the constructor was given.
        ReadBoundaryCollector readBoundaryCollector = new ReadBoundaryCollector(2, continuation);
        readBoundaryCollector.value = obj;
        return readBoundaryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadChunk chunk = (ReadChunk) obj;
        return ((ReadBoundaryCollector) create((Continuation) obj2, chunk)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspend coroutineSuspend = CoroutineSuspend.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Completes at once with true for any non-null chunk and false for null; a failed result
        // passed in is rethrown first.
        return ((ReadChunk) this.value) != null;
    }
}
