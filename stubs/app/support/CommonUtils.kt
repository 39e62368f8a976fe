// Adapter: Arrow optics' copy (a value changed through a copy builder) under the merged class's name; the builder is app.state2.StateHolder.
package app.support

import app.state2.StateHolder

abstract class CommonUtils {
    companion object {
        /** [value] with the changes [block] makes on a builder holding it. */
        @JvmStatic
        fun applyBuilder(value: Any, block: (Any?) -> Any?): Any =
            StateHolder().apply { this.value = value; block(this) }.value!!
    }
}
