/*
 * Collects every event from the source's events flow into a new EventSink wrapping the handler,
 * and suspends until that collection finishes.
 */
package app.compose.lambdas

import interaction.ComposeScroll
import kotlinx.coroutines.CoroutineScope
import snapshots.StateHolder

class CollectJob(
    val source: ComposeScroll,
    val handler: StateHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        source.events.collect(EventSink(handler, 1))
    }
}
