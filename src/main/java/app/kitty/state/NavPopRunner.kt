package app.kitty.state

import app.kitty3.ErrorState
import app.kitty3.Loading
import app.kitty3.Success
import app.kitty3.catchErrors
import continuation.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * NavFeedViewModel's import (launched by NavPopJob): the groups this device knows, fetched once as the
 * server has them now; loading while the first answer is awaited, then done or with the error.
 */
class NavPopRunner(private val owner: NavFeedViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.source.observeKittyList(null).catchErrors().first { result ->
            owner.uiState.value = when (result) {
                is Loading -> ImportObreniaState(loading = true)
                is Success -> ImportObreniaState()
                is ErrorState -> ImportObreniaState(error = result.error)
            }
            result !is Loading
        }
    }
}
