package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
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
            Logger.infoMessage("New State: $stateFlow")
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, AddOrUpdateEntryInitialState())

    fun loadEntry() {
        viewModelScope.launch {
            repository!!.queryEntry(kittyKey, entryId)
                .observed()
                .collect { entry ->
                    mutableState.update {
                        it.copy(entry = entry, loading = false)
                    }
                }
        }
    }
}
