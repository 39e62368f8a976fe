/*
 * Holds the references state for one kitty key, starting from InitialState; RefreshKittyCoroutine
 * writes to mutableState, and the view model exposes it through state.
 */
package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import flow.TransformFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KittyReferenceViewModel(
    val kittyKey: String,
    val repository: KittyRepository
) : ViewModel(), NoValue {
    val mutableState = MutableStateFlow<KittyReferencesState>(InitialState())
    // NavCloseJob is the onStart step: it refreshes when the state is first collected
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<KittyReferencesState> = TransformFlow(mutableState, NavCloseJob(this, null))
        .stateIn(viewModelScope, SharingStarted.Eagerly, InitialState()) as StateFlow<KittyReferencesState>

    /**
     * Each call launches a separate coroutine in viewModelScope, so repeated calls may run queries
     * side by side, each applying its results to mutableState.
     */
    override fun refresh() {
        viewModelScope.launch {
            RefreshKittyCoroutine(this@KittyReferenceViewModel)()
        }
    }
}
