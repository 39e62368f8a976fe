package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] over the given context.
 *
 * The scope is cancelled when this [ScopeHolder] is closed.
 */
class ScopeHolder(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
