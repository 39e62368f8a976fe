package app.kitty.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.serialization.saved
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import app.model2.EntryType
import arrow.optics.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AddOrUpdateEntryViewModel(
    savedStateHandle: SavedStateHandle,
    val kittyKey: String,
    val uuid: String?,
    private val rule: KittyRepository?
) : ViewModel() {
    private var _savedState: AddOrUpdateEntryViewModelState by savedStateHandle.saved(
        AddOrUpdateEntryViewModelState.serializer()
    ) { AddOrUpdateEntryViewModelState.Initial(kittyKey, uuid) }

    private val mutableState = MutableStateFlow(_savedState)
    val state: StateFlow<AddOrUpdateEntryViewModelState>

    init {
        // every new state is written back to the saved state handle
        state = mutableState
            .onEach { _savedState = it }
            .stateIn(viewModelScope, SharingStarted.Lazily, _savedState)
    }

    /**
     * Clears the error of the entry state.
     */
    fun resetState() {
        mutableState.update {
            it.copy {
                AddOrUpdateEntryViewModelState.addOrUpdateEntryState.error set null
            }
        }
    }

    fun load() {
        viewModelScope.launch {
            rule?.refreshKitty(kittyKey)
        }
    }

    fun setEntryType(entryType: EntryType) {
        mutableState.update {
            AddOrUpdateEntryViewModelState.addOrUpdateEntryState.entryType.set(it, entryType)
        }
    }
}
