/*
 * Suspending lambda that ignores its scope and only calls perform on the captured action.
 */
package app.compose.lambdas

import kotlinx.coroutines.CoroutineScope

class ResumeSuspendCoroutine(
    val scope: PendingAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scope.perform()
    }
}
