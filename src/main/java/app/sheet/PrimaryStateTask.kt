package app.sheet

import S.x1_2
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ScreenLambda's kind 0, launched on the screen's scope: shows the bottom sheet of [state]. */
@OptIn(ExperimentalMaterial3Api::class)
class PrimaryStateTask(private val state: x1_2, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.real.show()
    }
}
