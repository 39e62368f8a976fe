package app.kitty.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Launched by [StartIfActiveCoroutine]: sends the edit screen back (its state becomes
 * [EditKittyViewModelState.NavigateBack], as after a save). [completion] is the launch's (unused here).
 */
class NavigateBackAction(
    private val store: EditKittyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.state.update {
            store.currentState = EditKittyViewModelState.NavigateBack
            store.currentState
        }
    }
}
