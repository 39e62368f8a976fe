package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import settings.Settings

/** State of the contact screen: InitialContactState until this device's id is read, then ContactUsState. */
class ContactUsViewModel(private val settings: Settings) : ViewModel() {
    val state: StateFlow<NavStateEmpty> = flow<NavStateEmpty> { emit(ContactUsState(settings.deviceId)) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, InitialContactState())
}
