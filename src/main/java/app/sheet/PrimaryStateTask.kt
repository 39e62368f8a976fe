package app.sheet

import S.x1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ScreenLambda's kind 0, launched on the screen's scope: opens the navigation drawer of [state]. */
class PrimaryStateTask(private val state: x1_2, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.real.open()
    }
}
