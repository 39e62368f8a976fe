/*
 * Keeps the suspended state of ScopedFlowCollector.collectTo and re-enters collectTo on
 * resumption.
 */
package app.http.body;

import app.flow2.FlowCollector;
import app.state.ScopedFlowCollector;
import app.continuation.Continuation;
import app.coroutines.BaseContinuation;

public final class ReadPartsContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final ScopedFlowCollector reader;

    public ReadPartsContinuation(ScopedFlowCollector reader, Continuation continuation) {
        super(continuation);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags the re-entry; collectTo receives this object, with null as
        // its first argument.
        this.label |= Integer.MIN_VALUE;
        return this.reader.collectTo(null, this);
    }
}
