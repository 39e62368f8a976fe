/*
 * Suspends the caller until the source's await returns and does nothing else.
 */
package app.sheet

import app.compose.lambdas.SuspendableSource

suspend fun SourceAwaitContinuation(source: SuspendableSource){ source.await() }
