/*
 * Holds the detail state for one kitty key, starting from UpgradeInitialState, and fills it from
 * the repository's kitty stream.
 */
package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.ExpenseRequestHolder
import app.kitty3.KittyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KittyDetailViewModel(
    val kittyKey: String,
    val repository: KittyRepository,
    val argument: ExpenseRequestHolder
) :
    ViewModel() {
    val mutableState = MutableStateFlow<KittyDetailState>(UpgradeInitialState())
    val state: StateFlow<KittyDetailState> = mutableState
        .onStart {
            viewModelScope.launch {
                CollectKittyFlowCoroutine(this@KittyDetailViewModel)()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UpgradeInitialState())
}
