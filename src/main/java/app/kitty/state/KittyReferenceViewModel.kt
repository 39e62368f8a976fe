package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KittyReferenceViewModel(
    val kittyKey: String,
    val repository: KittyRepository
) : ViewModel() {
    val mutableState = MutableStateFlow<KittyReferencesState>(InitialState())
    val state: StateFlow<KittyReferencesState> = mutableState
        .onStart { refresh() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, InitialState())

    fun refresh() {
        viewModelScope.launch {
            RefreshKittyCoroutine(this@KittyReferenceViewModel)()
        }
    }
}
