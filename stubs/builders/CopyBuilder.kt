// Adapter: Arrow optics' copy builder (the Copy that `copy { }` runs on) under its renamed name: current is the value being copied.
package builders

import arrow.optics.PTraversal

class CopyBuilder {
    var current: Any? = null

    /** Sets the focus of [lens] in the current value to [value]. */
    @Suppress("UNCHECKED_CAST")
    fun set(lens: Any?, value: Any?) {
        current = (lens as PTraversal<Any?, Any?, Any?, Any?>).set(current, value)
    }

    /** Changes each focus of [lens] in the current value by [transform]. */
    @Suppress("UNCHECKED_CAST")
    fun modify(lens: Any?, transform: (Any?) -> Any?) {
        current = (lens as PTraversal<Any?, Any?, Any?, Any?>).modify(current, transform)
    }
}
