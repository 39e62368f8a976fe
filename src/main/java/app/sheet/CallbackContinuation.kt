/*
 * Waits on the source, then passes route to the callback unless earlyExit or stopReading is true.
 */
package app.sheet

import app.compose.lambdas.SuspendableSource
import ui.navigation.RouteAction

suspend fun CallbackContinuation( source: SuspendableSource,
                                  earlyExit: Boolean,
                                  stopReading: Boolean,
                                  callback: RouteAction,
                                  route: String) {
    // If await throws, neither flag is checked and the callback never runs.
    source.await()
    if (earlyExit) return
    if (stopReading) return
    callback(route)
}
