/*
 * Holds the edit-kitty screen state in a SavedStateHandle, starting from EditKittyInitialState,
 * and calls load() once on construction. state and stateFlow work as a pair: updates go to state,
 * and stateFlow, collected eagerly in viewModelScope, copies each value back into the saved
 * handle.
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

class EditKittyViewModel(
    savedStateHandle: SavedStateHandle,
    val kittyKey: String,
    val kittyRepository: KittyRepository,
) : ViewModel() {

    // The property name is used as the saved state key
    private var _savedState by savedStateHandle.saved(
        serializer = EditKittyViewModelState.serializer(),
        configuration = SavedStateConfiguration.DEFAULT
    ) { EditKittyInitialState() }

    /**
     * Without the renamed getter, the property's JVM getter getState() would clash with the
     * getState() function below.
     */
    @get:JvmName("getMutableState")
    val state = MutableStateFlow<EditKittyViewModelState>(getState())
    val stateFlow: StateFlow<EditKittyViewModelState> = state
        .onEach { setState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, getState())

    /**
     * Runs after the property initializers above, so state already exists when load() runs.
     */
    init {
        load()
    }

    fun getState(): EditKittyViewModelState = _savedState
    fun setState(value: EditKittyViewModelState) {
        _savedState = value
    }

    /** The saved state (what [getState] and [setState] read and write). */
    var currentState: EditKittyViewModelState
        get() = _savedState
        set(value) { _savedState = value }
}
