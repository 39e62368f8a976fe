/*
 * Keeps the add-or-update participant screen state in a SavedStateHandle, starting from
 * InitialUpdateState, whose isUpdate is true when a participant id was given. Actions update
 * state, the mutable flow, and stateFlow mirrors it while writing every emitted value back into
 * the saved handle. saveParticipant uses that same id to choose between the add and update paths.
 */
package app.kitty.state

import app.kitty3.KittyRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.serialization.saved
import androidx.lifecycle.viewModelScope
import androidx.savedstate.serialization.SavedStateConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

class AddOrUpdateParticipantViewModel(
    savedStateHandle: SavedStateHandle,
    val kittyKey: String,
    val participantId: String?,
    val kittyRepository: KittyRepository,
) : ViewModel() {

    // The property name is used as the saved state key
    private var _savedState by savedStateHandle.saved(
        serializer = AddOrUpdateParticipantViewModelState.serializer(),
        configuration = SavedStateConfiguration.DEFAULT
    ) { InitialUpdateState(isUpdate = participantId != null) }

    val state = MutableStateFlow<AddOrUpdateParticipantViewModelState>(getState())
    val stateFlow: StateFlow<AddOrUpdateParticipantViewModelState> = state
        .onEach { setState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, getState())

    fun getState(): AddOrUpdateParticipantViewModelState = _savedState

    fun saveParticipant() {
        if (participantId == null) {
            viewModelScope.launch { addParticipant() }
        } else {
            viewModelScope.launch { updateParticipant(participantId) }
        }
    }
	
	/**
	 * Writes only the saved handle, and state keeps its old value until it is updated, which is
	 * why callers pair this with getState() inside state.update.
	 */
	fun setState(value:AddOrUpdateParticipantViewModelState){
		_savedState = value
	}
}
