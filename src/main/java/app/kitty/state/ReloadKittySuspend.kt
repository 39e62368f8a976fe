package app.kitty.state

import app.kitty3.ErrorState
import app.kitty3.Loading
import app.kitty3.Success
import app.kitty3.catchErrors
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The list's reload, launched by [NavReloadViewModel.reload]: follows the groups this device knows
 * (most recently opened first, as the server has them now) into the view model's uiState — the list
 * once loaded ([ObreniaListState]), loading while the first answer is awaited, and the error of a
 * failed load kept on the state shown until then. [completion] is the launch's (unused here: the
 * launch supplies its own).
 */
class ReloadKittySuspend(
    private val owner: NavReloadViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.uiState
        owner.source.observeKittyList(null).catchErrors().collect { result ->
            val current = state.value as ObreniaListStateFlag
            state.value = when (result) {
                is Loading -> when (current) {
                    is ObreniaListState -> current.copy(loading = true, error = null)
                    is ObreniaListInitialState -> current.copy(loading = true, error = null)
                }
                is Success -> ObreniaListState(result.data)
                is ErrorState -> when (current) {
                    is ObreniaListState -> current.copy(loading = false, error = result.error)
                    is ObreniaListInitialState -> current.copy(loading = false, error = result.error)
                }
            }
        }
    }
}
