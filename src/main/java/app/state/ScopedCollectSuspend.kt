/*
 * Collects a snapshot flow built from the composition state. For each emitted focus value,
 * collector case 0 starts or ends a text input session.
 */
package app.state

import app.common.IndexedSupplier
import app.coroutine.CoroutineScope
import app.flow.AnimationHolder
import app.runtime.ComposerKt
import app.runtime.StateValue
import editing.Snapshot
import editing.TextInputService

class ScopedCollectSuspend(
    val fieldState: Selection2,
    val composition: StateValue,
    val layout: TextInputService,
    val animation: AnimationHolder,
    val style: Snapshot
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            ComposerKt.snapshotFlow(IndexedSupplier(composition, 3))
                .collect(ScopedFlowCollector(fieldState, layout, animation, style, 0))
        } finally {
            // Runs on completion, failure or cancellation, so the session is ended however
            // collection stops.
            EventSourceHelper.endInputSession(fieldState)
        }
    }
}
