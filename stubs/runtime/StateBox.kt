// Adapter: Compose runtime's MutableState under the name some decompiled files give it; holds the real one.
package runtime

import androidx.compose.runtime.MutableState
import functions.Callback1

class StateBox(@JvmField val real: MutableState<Any?>) {
    /** value. */
    fun current(): Any? = real.value

    /** component2(): the setter of value. */
    fun setter(): Callback1 = object : Callback1 {
        override fun invoke(value: Any?): Any? {
            real.value = value
            return Unit
        }
    }
}
