// Adapter: Arrow optics' copy (a value changed through a copy builder) under its renamed name.
package copying

import builders.CopyBuilder

object CopySupport {
    /** [value] as [block] leaves it, run on a builder holding it. */
    fun copy(value: Any?, block: (Any?) -> Any?): Any? {
        val builder = CopyBuilder()
        builder.current = value
        block(builder)
        return builder.current
    }
}
