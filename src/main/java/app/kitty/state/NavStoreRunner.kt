package app.kitty.state

import app.kitty3.ErrorState
import app.kitty3.Loading
import app.kitty3.Success
import app.kitty3.catchErrors
import continuation.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * NavStoreViewModel's load (launched by NavStoreJob), the navigation drawer's group list: it follows the groups this
 * device knows as the groups list does (ReloadKittySuspend): the list once loaded ([DrawerState]), loading while an
 * answer is awaited, the error of a failed load on the state shown.
 */
class NavStoreRunner(private val owner: NavStoreViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.source.observeKittyList(null).catchErrors().collect { result ->
            val current = owner.uiState.value
            owner.uiState.value = when (result) {
                is Loading -> if (current is DrawerState) current.copy(loading = true, error = null) else DrawerInitialState(loading = true)
                is Success -> DrawerState(result.data)
                is ErrorState -> if (current is DrawerState) current.copy(loading = false, error = result.error) else DrawerInitialState(loading = false, error = result.error)
            }
        }
    }
}
