// Adapter: Compose runtime's State/MutableState under the name some decompiled files give it; holds the real one.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import functions.Callback1

class StateBox(@JvmField val real: State<Any?>) {
    /** value. */
    fun current(): Any? = real.value

    /** getValue(), as the state's property delegate reads it. */
    fun getValue(): Any? = real.value

    /** component2(): the setter of value (a MutableState's). */
    fun setter(): Callback1 = object : Callback1 {
        override fun invoke(value: Any?): Any? {
            (real as MutableState<Any?>).value = value
            return Unit
        }
    }
}
