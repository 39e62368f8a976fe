/*
 * Emits the store to a flow collector once at the start, then again for each signal that reaches
 * the channel, until collection stops.
 */
package app.replay

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import store.ObservableStore

suspend fun ObservableStore.collectInto(
    collector: FlowCollector<Any?>
) {
    // The seeded signal makes the first emission happen right away.
    val channel = Channel<Unit>(Channel.CONFLATED).apply {
        trySend(Unit)
    }

    val observer = ChannelObserver(channel)
    addObserver(observer)
    try {
        for (signal in channel) {
            collector.emit(this@collectInto)
        }
    } finally {
        // Runs on cancellation and on a failing emit too, so the observer is removed on every
        // exit.
        removeObserver(observer)
    }
}
