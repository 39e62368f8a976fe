package input

import kotlinx.coroutines.flow.FlowCollector

/** CollectFlowSuspend's collector (kind 17 of a merged class): hands each value on to its callback. */
class InputEventCollector(@Suppress("UNUSED_PARAMETER") kind: Int, private val callback: Function1<*, *>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
