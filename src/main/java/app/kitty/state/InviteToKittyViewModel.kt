/*
 * Exposes the invite screen's state as a StateFlow fed by the repository's kitty flow for
 * kittyKey. Failure maps to an initial state carrying the error, Loading to the loading initial
 * state, and Success to InviteToKittyState.
 */
package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.Failure
import app.kitty3.KittyRepository
import app.data.Loading
import app.kitty3.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InviteToKittyViewModel(
    val kittyKey: String,
    val repository: KittyRepository,
) : ViewModel() {

    val mutableState = MutableStateFlow<InviteToKittyViewModelState>(InviteToKittyInitialState())

    /**
     * With SharingStarted.Eagerly the upstream is collected once from creation, so onSubscription
     * launches the repository collection once rather than once per UI collector.
     */
    val state: StateFlow<InviteToKittyViewModelState> = mutableState
        .onSubscription {
            // The collection runs in viewModelScope and is cancelled when the view model is
            // cleared.
            viewModelScope.launch {
                repository.kitty(kittyKey).collect { result ->
                    mutableState.value = when (result) {
                        is Failure -> InviteToKittyInitialState(loading = false, error = result.error)
                        is Loading -> InviteToKittyInitialState()
                        is Success -> InviteToKittyState(result.data)
                    }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, InviteToKittyInitialState())
}
