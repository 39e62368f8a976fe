package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.ActionError
import app.kitty3.ErrorState
import app.kitty3.KittyRepository
import app.kitty3.Success
import app.kitty3.catchErrors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A group's entries (ComposableRoute.showEntriesPoint): [InitialState3] until the group is loaded,
 * then [EmptyState] or [EntriesState], loading while the server has further pages; reloaded on
 * every refresh of the group.
 */
class KittyEntriesViewModel(
    val kittyKey: String,
    private val repository: KittyRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow<KittyEntriesViewModelState>(InitialState3())
    val state: StateFlow<KittyEntriesViewModelState> = mutableState

    init {
        viewModelScope.launch {
            repository.loadEntries(kittyKey).catchErrors().collect { result ->
                when (result) {
                    is Success -> {
                        val (kitty, entries) = result.data
                        mutableState.value = if (entries.items.isEmpty() && !entries.hasMore) {
                            EmptyState(kitty)
                        } else {
                            EntriesState(kitty, entries, loading = entries.hasMore)
                        }
                    }
                    is ErrorState -> showError(result.error)
                    else -> Unit
                }
            }
        }
    }

    private fun showError(error: ActionError) = mutableState.update {
        when (it) {
            is InitialState3 -> it.copy(loading = false, error = error)
            is EmptyState -> it.copy(error = error)
            is EntriesState -> it.copy(loading = false, error = error)
            else -> it
        }
    }
}
