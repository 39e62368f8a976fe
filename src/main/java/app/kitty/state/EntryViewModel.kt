/*
 * Loads one entry and its kitty from the repository into a state flow. The mutableState field
 * holds the state; state logs each new value and shares it lazily in viewModelScope. Nothing is
 * queried until loadEntry is called.
 */
package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import app.kitty3.toActionError
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EntryViewModel(
    private val kittyKey: String,
    private val entryId: String,
    private val repository: KittyRepository?
) : ViewModel() {
    private val mutableState = MutableStateFlow(AddOrUpdateEntryInitialState())
    val state: StateFlow<AddOrUpdateEntryInitialState> = mutableState
        .onEach { stateFlow ->
            Logger.i("New State: $stateFlow")
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, AddOrUpdateEntryInitialState())

    fun loadEntry() {
        viewModelScope.launch {
            // The `!!` throws when the repository is null. A failing query stops collection and
            // records the error.
            repository!!.queryEntry(kittyKey, entryId)
                .catch { error -> mutableState.update { it.copy(loading = false, error = error.toActionError()) } }
                .collect { entry ->
                    mutableState.update {
                        // Each emission is a pair holding the kitty first and the entry second,
                        // and it clears loading.
                        it.copy(kitty = entry.first, entry = entry.second, loading = false)
                    }
                }
        }
    }
}
