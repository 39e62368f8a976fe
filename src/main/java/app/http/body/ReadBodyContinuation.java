/*
 * Keeps the suspended state of ReadStep.read and re-enters read on resumption.
 */
package app.http.body;

import app.coroutines.BaseContinuation;
import app.http.step.ReadStep;
import app.continuation.Continuation;
import app.flow2.FlowCollector;

public final class ReadBodyContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final ReadStep reader;

    public ReadBodyContinuation(ReadStep reader, Continuation continuation) {
        super(continuation);
        this.reader = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label flags the re-entry; read receives this object, with null as its
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.reader.read(null, this);
    }
}
