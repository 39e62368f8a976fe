// Adapter: the Flow that b_2.x (snapshotFlow) returns, under its renamed collect (b).
package W

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SnapshotFlow(private val flow: Flow<Any?>) {
    suspend fun b(collector: FlowCollector<Any?>) = flow.collect(collector)
}
