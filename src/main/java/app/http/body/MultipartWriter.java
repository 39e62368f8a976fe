/*
 * Adapts an upstream flow into a FlowType. writeTo wraps the given collector in a
 * ScopedFlowCollector carrying boundary, charset, headers and body, then collects the upstream
 * flow into that wrapper.
 */
package app.http.body;

import app.flow2.FlowCollector;
import app.flow2.FlowOperator;
import app.flow2.FlowType;
import app.state.ScopedFlowCollector;
import app.convert.ConvertibleFunction;
import app.util2.Unit;
import app.typetoken.TypeToken;
import app.continuation.Continuation;
import app.intrinsics.CoroutineSuspend;

import java.nio.charset.Charset;

public final class MultipartWriter implements FlowType {
    public final FlowOperator flow;
    public final ConvertibleFunction boundary;
    public final Charset charset;
    public final TypeToken headers;
    public final Object body;

    public MultipartWriter(FlowOperator flowOperator, ConvertibleFunction convertibleFunction, Charset charset, TypeToken typeToken, Object obj) {
        this.flow = flowOperator;
        this.boundary = convertibleFunction;
        this.charset = charset;
        this.headers = typeToken;
        this.body = obj;
    }

    @Override
    public final Object writeTo(FlowCollector flowCollector, Continuation continuation) {
        ScopedFlowCollector scopedFlowCollector = new ScopedFlowCollector(flowCollector, this.boundary, this.charset, this.headers, this.body);
        Object collect = this.flow.collect(scopedFlowCollector, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends as well; any
        // completed result is replaced by Unit.
        return collect == CoroutineSuspend.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
