/*
 * Holds one kitty's screen state as an eager StateFlow in viewModelScope, which runs the start
 * coroutine once when the view model is created. loadKitty launches share flushing and kitty
 * syncing as separate coroutines.
 */
package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import app.settings.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KittyViewModel4(
            val kittyKey: String,
            val repository: KittyRepository,
            private val settings: Settings
    ) : ViewModel() {

        val kittyFlow = MutableStateFlow(KittyScreenState())
        val kittyState = kittyFlow
                .onStart { startKittyCoroutine(this@KittyViewModel4) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, KittyScreenState())

        /**
         * The two launches do not wait for each other, so either one may finish first.
         */
        fun loadKitty() {
                viewModelScope.launch {
                        flushSharesCoroutine(this@KittyViewModel4)
                }
                viewModelScope.launch {
                        initKittyCoroutine(this@KittyViewModel4)
                }
        }
}
