/*
 * Carries a call's coroutine context as an element of another context, always keyed by the shared
 * ElementKey(1) instance.
 */
package app.http

import app.keys.ElementKey

import kotlin.coroutines.CoroutineContext

class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Companion.key

    companion object {
        @JvmField
        val key = ElementKey(1)
    }
}
