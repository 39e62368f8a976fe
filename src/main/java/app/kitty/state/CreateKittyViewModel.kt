/*
 * Keeps the kitty-creation screen state in a MutableStateFlow and also writes every new value to
 * the SavedStateHandle, so the two always match. The public state is an eager StateFlow in
 * viewModelScope, so its upstream, including the start coroutine, runs once as soon as the view
 * model is built. resetState and setLoading apply an optic to the current value; loadCurrency
 * launches currency detection.
 */
package app.kitty.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.serialization.saved
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import app.lens.compose
import app.optics.createKittyState
import app.optics.error
import io.sentry.o
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateKittyViewModel(
            savedStateStore: SavedStateHandle,
            val repository: KittyRepository
    ) : ViewModel() {

        // Stored in the saved state handle under the property's name.
        internal var _savedState: CreateKittyViewModelState by savedStateStore.saved(
                serializer = CreateKittyViewModelState.serializer()
        ) {
                // Used when the handle holds no saved value, so a fresh screen begins in Initial.
                CreateKittyViewModelState.Initial
        }

        /**
         * Seeded from the persisted value; _savedState must be declared above this line, since
         * property initializers run in declaration order.
         */
        internal val stateFlow = MutableStateFlow<CreateKittyViewModelState>(_savedState)
        val state = stateFlow
                .onStart { startCreateKittyCoroutine(savedStateStore, this@CreateKittyViewModel) }
                .stateIn(
                        viewModelScope,
                        SharingStarted.Eagerly,
                        _savedState
                )

        fun resetState() {
                stateFlow.update { current ->
                        val optic = CreateKittyViewModelState.createKittyState.error as io.sentry.M1_2
                        // The write happens inside update, which may rerun the lambda if another
                        // update races it, so the handle can be assigned more than once for a
                        // single call.
                        _savedState = optic.o.invoke(current, null) as CreateKittyViewModelState
                        _savedState
                }
        }

        fun loadCurrency() {
                viewModelScope.launch {
                        detectCurrencyCoroutine(this@CreateKittyViewModel)
                }
        }

        fun setLoading(loading: Boolean) {
                stateFlow.update { current ->
                        val optic = CreateKittyViewModelState.createKittyState.compose(CreateKittyState.loading)
                        // Follows the same store-then-return step as resetState, using an optic
                        // composed with the loading lens.
                        _savedState = (optic as io.sentry.M1_2).o.invoke(current, loading) as CreateKittyViewModelState
                        _savedState
                }
        }
    }
