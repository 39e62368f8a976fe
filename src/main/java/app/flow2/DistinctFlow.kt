package app.flow2

import app.flowcore.NULL_VALUE
import kotlin.jvm.internal.Ref

/**
 * Emits the first value, then only values that the predicate does not find equivalent to the last emitted one.
 */
class DistinctFlow(
    val upstream: FlowType,
    val predicate: (Any?, Any?) -> Boolean
) :
    FlowType {

    override suspend fun collect(collector: FlowCollector) {
        // The ref is created per collect, so each collector keeps its own last value.
        val ref = Ref.ObjectRef<Any?>()
        // The marker lets the first upstream value pass, even when it is null.
        ref.element = NULL_VALUE
        val distinct = FlowStep(
            this,
            ref,
            collector,
            0
        )
        upstream.collect(distinct)
    }
}
