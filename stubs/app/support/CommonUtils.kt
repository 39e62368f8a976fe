// Adapter: Arrow optics' copy (a value changed through a copy builder) and material-icons' Lock icon under the merged class's name; the builder is app.state2.StateHolder.
package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import app.state2.StateHolder

abstract class CommonUtils {
    companion object {
        /** [value] with the changes [block] makes on a builder holding it. */
        @JvmStatic
        fun applyBuilder(value: Any, block: (Any?) -> Any?): Any =
            StateHolder().apply { this.value = value; block(this) }.value!!

        /** Icons.Filled.Lock (the merged file's copy builds and caches it). */
        @JvmStatic
        fun buildLockIcon(): v0.e_2 = v0.e_2(Icons.Filled.Lock)
    }
}
