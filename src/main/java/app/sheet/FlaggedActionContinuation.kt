/*
 * Waits on the source, then runs the callback only when neither earlyExit nor stopReading is true.
 */
package app.sheet

import app.compose.lambdas.SuspendableSource
import ui.navigation.ComposableDestination

suspend fun FlaggedActionContinuation( source: SuspendableSource,
                                       earlyExit: Boolean,
                                       stopReading: Boolean,
                                       callback: ComposableDestination) {
    source.await()
    // Either flag alone is enough to skip the callback.
    if (earlyExit) return
    if (stopReading) return
    callback()
}
