// Adapter: kotlinx.coroutines' MutableStateFlow under the name some decompiled files give it, with the accessor names they call.
package flow

class MutableFlowState(private val real: kotlinx.coroutines.flow.MutableStateFlow<*>) {
    /** value. */
    fun getValue(): Any? = real.value

    /** compareAndSet(expect, update). */
    @Suppress("UNCHECKED_CAST")
    fun compareAndSet(expect: Any?, update: Any?): Boolean =
        (real as kotlinx.coroutines.flow.MutableStateFlow<Any?>).compareAndSet(expect, update)
}
