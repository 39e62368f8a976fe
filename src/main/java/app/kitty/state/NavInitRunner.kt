package app.kitty.state

import continuation.Continuation
import kotlinx.coroutines.CoroutineScope

/** KittyInitViewModel's init, as NavInitJob launches it in the view model's scope. */
class NavInitRunner(private val owner: KittyInitViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.init()
    }
}
