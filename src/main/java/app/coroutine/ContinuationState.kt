/*
 * Captures each resumed value in result and sets the sign bit of label, then passes this same
 * object back to runWithTimeout with zero and null arguments.
 */
package app.coroutine

import kotlin.coroutines.Continuation

// Continuation that re-enters runWithTimeout when it is resumed.
class ContinuationState(completion: Continuation<Any?>) : i5.c_2(completion) {
    var result: Any? = null
    var label: Int = 0
    var savedRef: kotlin.jvm.internal.z_2? = null

    override fun j(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return CoroutineUtils.runWithTimeout(0L, null, this)
    }
}
