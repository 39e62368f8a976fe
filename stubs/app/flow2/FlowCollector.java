// Adapter: kotlinx.coroutines.flow.FlowCollector under its renamed name.
package app.flow2;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {

    /** The given collector as this type: itself when it is one, else a wrapper that hands on to it. */
    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector<Object> c) {
        if (c instanceof FlowCollector) return (FlowCollector) c;
        return (value, completion) -> c.emit(value, completion);
    }
}
