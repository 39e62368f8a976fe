/*
 * View model that exposes a loading-state flow backed by a mutable flow, which collectEvents in
 * EventStreamCollector writes to.
 */
package app.kitty.state

import androidx.lifecycle.ViewModel
import app.kitty3.ExpenseRequestHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class EventViewModel(
    val eventName: String,
    internal val enabled: Boolean,
    internal val repository: ExpenseRequestHolder,
) : ViewModel() {
    /**
     * This is internal so that the collectEvents extension can write to it.
     */
    internal val stateFlow = MutableStateFlow<KittyLoadingBase>(InitialLoadingState())

    // Starts collecting the repository's events once the state is first collected
    val uiState: StateFlow<KittyLoadingBase> = stateFlow
        .onStart {
            // SharingStarted.Eagerly makes stateIn subscribe at construction, so collectEvents
            // launches once, right away, and viewModelScope cancels it when the view model is
            // cleared.
            viewModelScope.launch { collectEvents() }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = InitialLoadingState()
        )


}
