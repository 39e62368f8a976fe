// Adapter: arrow-optics' Copy builder (copy { optic set value }) under the name some decompiled files give it.
package binding

import arrow.optics.Optional

class BindingBuilder {
    /** The value being rewritten. */
    @JvmField
    var value: Any? = null

    /** optic set [focus] on [value]. */
    @Suppress("UNCHECKED_CAST")
    fun apply(optic: Optional<*, *>, focus: Any?) {
        value = (optic as Optional<Any?, Any?>).set(value, focus)
    }
}
