/*
 * Turns a list, another flow source or a suspend block into one flow. collect switches on kind
 * and, for a list, replays its items in order. For a block, it runs the block against a
 * CheckedCollector. For any other source, it passes the downstream collector wrapped in a
 * ForwardingCollector with a different tag for each kind.
 */
package app.flow2

import app.flowcore.CheckedCollector
import app.flowcore.InternalFlowSource
import kotlin.coroutines.coroutineContext

/**
 * A flow that reads from one of several sources, chosen by [kind].
 */
class FlowOperator(
    /**
     * 0 - source: List
     * 1 - source: UpstreamFlow
     * 2 - source: suspend block run on a CheckedCollector
     * 3 - source: InternalFlowSource
     * other - source: FlowType
     */
    val kind: Int,
    val source: Any?
) : FlowType {

    /**
     * Builds kind 2, so the block always runs against a CheckedCollector.
     */
    constructor(block: suspend (CheckedCollector) -> Unit)
            : this(2, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector) {
        when(kind) {
            0 -> {
                for (item in source as List<*>) {
                    collector.emit(item)
                }
            }
            1 -> {
                (source as UpstreamFlow).collect(ForwardingCollector(collector, 0))
            }
            2 -> {
                val s = CheckedCollector(collector, coroutineContext)
                // The CheckedCollector is released whether the block finishes or throws; on
                // failure it is released before the exception is rethrown.
                try {
                    (source as suspend (CheckedCollector) -> Unit).invoke(s)
                }
                catch(t: Throwable) {
                    s.release()
                    throw t
                }
                s.release()
            }
            3 -> {
                (source as InternalFlowSource).collect(ForwardingCollector(collector, 2))
            }
            else -> {
                (source as FlowType).collect(ForwardingCollector(collector, 3))
            }
        }
    }
}
