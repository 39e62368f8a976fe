package app.kitty.state

import app.kitty3.ErrorState
import app.kitty3.Loading
import app.kitty3.Success
import app.kitty3.catchErrors
import continuation.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * NavStoreViewModel's load (launched by NavStoreJob). What it loads is not pinned down by the code: the view
 * model holds only the repository and its screen (ComposableRoute.kt's splitPoint, out) takes the groups list's
 * actions, so it follows the groups this device knows as the list does (ReloadKittySuspend): the list once
 * loaded ([ObreniaListState]), loading while an answer is awaited, the error of a failed load on the state shown.
 */
class NavStoreRunner(private val owner: NavStoreViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.source.observeKittyList(null).catchErrors().collect { result ->
            val current = owner.uiState.value
            owner.uiState.value = when (result) {
                is Loading -> if (current is ObreniaListState) current.copy(loading = true, error = null) else InitialState7(loading = true)
                is Success -> ObreniaListState(result.data)
                is ErrorState -> if (current is ObreniaListState) current.copy(loading = false, error = result.error) else InitialState7(loading = false, error = result.error)
            }
        }
    }
}
