/*
 * Suspends until the source's await returns, then invokes the destination callback.
 */
package app.sheet

import app.compose.lambdas.SuspendableSource
import ui.navigation.ComposableDestination

suspend fun ActionContinuation( source: SuspendableSource,
                                callback: ComposableDestination) {
    source.await()
    callback()
}
