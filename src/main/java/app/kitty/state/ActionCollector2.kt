/*
 * Turns a stream of KittyAction values into EditKittyViewModel states. Each result goes both to
 * the view model's state flow and to its currentState field. The index given at construction picks
 * the mode. With 0, each action rebuilds the whole state. With any other value, Failure and
 * Loading patch the loaded state, and Success moves to NavigateBack.
 */
package app.kitty.state

import app.kitty3.KittyAction
import app.model2.Kitty
import app.model2.Overview
import arrow.optics.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ActionCollector2(
    private val viewModel: EditKittyViewModel,
    private val index: Int
) : FlowCollector<KittyAction<*>> {

    suspend fun applyAction(action: KittyAction<*>) {
        val newState: EditKittyUiState = when (action) {
            is KittyAction.Failure -> EditKittyLoadingState(false, action.error)
            is KittyAction.Loading -> EditKittyLoadingState()
            is KittyAction.Success -> {
                // Success data must be a Pair of Kitty then Overview; any other shape makes these
                // casts throw ClassCastException.
                val pair = action.data as Pair<*, *>
                val kitty = pair.first as Kitty
                val settings = pair.second as Overview
                val entries = viewModel.kittyRepository.loadCurrencies()
                EditKittyLoadedState(
                    kitty, settings, entries, kitty.homeCurrency, kitty.eventName,
                    null, false, false, false, false, null
                )
            }
        }
        // currentState is assigned inside the update lambda, so it and the flow hold the same
        // value once update returns.
        viewModel.state.update {
            viewModel.currentState = newState
            viewModel.currentState
        }
    }

    override suspend fun emit(action: KittyAction<*>) {
        when(index){
            0 -> applyAction(action)
            else -> {
                when (action) {
                    is KittyAction.Failure -> viewModel.state.update {
                        // Failure keeps the loaded data but records the error and clears loading;
                        // both sets in the copy block apply to the same state.
                        viewModel.currentState = it.copy {
                            EditKittyUiState.loaded.error set action.error
                            EditKittyUiState.loaded.loading set false
                        }
                        viewModel.currentState
                    }
                    is KittyAction.Loading -> viewModel.state.update {
                        viewModel.currentState = EditKittyUiState.loaded.loading.set(it, true)
                        viewModel.currentState
                    }
                    is KittyAction.Success -> viewModel.state.update {
                        viewModel.currentState = EditKittyViewModelState.NavigateBack
                        viewModel.currentState
                    }
                }
            }
        }
    }
}
