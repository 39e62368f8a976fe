/*
 * Coroutine context element that carries a name and is registered under its companion Key, so a
 * context holds at most one such element. Equality and hashing go by the name alone.
 */
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NamedCoroutineContext(val name: String) : AbstractCoroutineContextElement(NamedCoroutineContext) {
    companion object Key : CoroutineContext.Key<NamedCoroutineContext>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedCoroutineContext) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "CoroutineName($name)"
    }
}
