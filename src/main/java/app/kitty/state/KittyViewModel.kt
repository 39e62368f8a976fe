/*
 * Exposes kitty settings as a StateFlow that begins loading when it is first collected. loadKitty
 * combines the repository's observeKitty and queryKitty flows into KittySettingsState values held
 * in mutableState. A failure replaces the state with an InitialState that carries the converted
 * ActionError.
 */
package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import app.kitty3.toActionError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KittyViewModel(
    private val kittyKey: String,
    private val repository: KittyRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow<KittySettingsViewModelState>(InitialState())
    /**
     * SharingStarted.Lazily starts the upstream with the first subscriber and keeps it running, so
     * onStart, and with it loadKitty, runs once per ViewModel.
     */
    val state = mutableState
        .onStart { loadKitty() }
        .stateIn(viewModelScope, SharingStarted.Lazily, InitialState())

    fun loadKitty() {
        viewModelScope.launch {
            // combine emits only after both flows have emitted at least once. catch ends the
            // collection, so no updates follow an error.
            combine(repository.observeKitty(kittyKey), repository.queryKitty(kittyKey)) { kitty, history ->
                KittySettingsState(kitty.second, history)
            }.catch { mutableState.emit(InitialState(false, it.toActionError())) }.collect {
                mutableState.emit(it)
            }
        }
    }
}
