/*
 * A flow that wraps an upstream flow and, when collected, forwards to it with a collector built
 * from two stored arguments. With kind 0 the upstream is cast to BlockFlow and the sink is wrapped
 * in an ItemCollector with a Kitty and a List. Any other kind casts the upstream to StateSource
 * and uses a RepositoryCollector with a KittyRepository and a String.
 */
package purchase;

import flows.BlockFlow;
import flows.FlowSink;
import flows.FlowSource;
import flows.ItemCollector;
import flows.StateSource;

import app.kitty3.KittyRepository;
import kitty.RepositoryCollector;

import continuation.Resumable;
import core.UnitValue;
import markers.SuspendMarker;
import app.model2.Kitty;

import java.util.List;

public final class DelegatingFlow implements FlowSource {
    /**
     * Selects the branch in collect. The upstream and both arguments must have the types that
     * branch casts them to, or a ClassCastException follows.
     */
    public final int kind;
    public final FlowSource upstream;
    public final Object firstArgument;
    public final Object secondArgument;

    public DelegatingFlow(FlowSource flowSource, Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.upstream = flowSource;
        this.firstArgument = obj;
        this.secondArgument = obj2;
    }

    @Override // flows.FlowSource
    public final Object collect(FlowSink flowSink, Resumable resumable) {
        switch (this.kind) {
            case 0:
                Object result = ((BlockFlow) this.upstream).collect(new ItemCollector(flowSink, (Kitty) this.firstArgument, (List) this.secondArgument), resumable);
                // The suspension marker is passed through so the caller suspends; any other result
                // is reported as Unit.
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            default:
                ((StateSource) this.upstream).collect(new RepositoryCollector(flowSink, (KittyRepository) this.firstArgument, (String) this.secondArgument), resumable);
                // The upstream's return value is ignored here and this branch always returns the
                // suspension marker.
                return SuspendMarker.COROUTINE_SUSPENDED;
        }
    }
}
