package app.coroutine

import app.function.ActionHandler
import kotlin.coroutines.CoroutineContext

/**
 * Key that also matches elements stored under [baseKey]; [elementSelector] picks the element from a context entry.
 */
class ElementKey(baseKey: CoroutineContext.Key<*>, val elementSelector: ActionHandler) :
    CoroutineContext.Key<CoroutineContext.Element> {
    /**
     * Unwraps a nested ElementKey, so baseKey is never itself an ElementKey and one identity
     * comparison is enough when matching.
     */
    val baseKey: CoroutineContext.Key<*> = if (baseKey is ElementKey) baseKey.baseKey else baseKey
}
