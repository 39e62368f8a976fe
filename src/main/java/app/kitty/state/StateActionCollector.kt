/*
 * Writes each action result from a flow into the view model's UI state through optics on
 * NavStateReady.requestState. The kind given at construction picks the handler: 0 for the removal
 * check, any other value for the removal itself. Loading sets the request's loading flag, and
 * failures clear it and store the error. A successful check confirms or refuses removal for the
 * key, while a successful removal clears loading and then calls updateState.
 */
package app.kitty.state

import app.kitty3.ActionResult
import app.kitty3.DeleteNotPossible
import app.kitty3.Loading
import app.kitty3.Failure
import app.kitty3.Success
import app.model.CheckDeleteParticipantResponse
import arrow.optics.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateActionCollector(
    val viewModel: KittyViewModel2,
    val key: String,
    val kind: Int
) : FlowCollector<ActionResult<*>> {
    /**
     * kind never changes for a collector, so every result it receives takes the same branch.
     */
    override suspend fun emit(action: ActionResult<*>) {
        val vm = viewModel

        when (kind) {
            // Result of checking whether the participant may be removed
            0 -> when (action) {
                is Failure -> vm.uiState.update { state ->
                    state.copy {
                        NavStateReady.requestState.loading set false
                        NavStateReady.requestState.error set action.error
                    }
                }
                Loading -> vm.uiState.update { state ->
                    NavStateReady.requestState.loading.set(state, true)
                }
                is Success -> {
                    // The Success payload must be a CheckDeleteParticipantResponse, otherwise this
                    // cast throws.
                    val allowDelete = (action.data as CheckDeleteParticipantResponse).deleteAllowed
                    val pageKey = key
                    val vmRef = viewModel

                    // key is passed on to identify the participant; refusal also receives the
                    // whole Success result.
                    if (allowDelete) {
                        vmRef.uiState.update { state ->
                            state.copy { NavStateReady.requestState transform { it.confirmRemoval(pageKey) } }
                        }
                    } else {
                        vmRef.uiState.update { state ->
                            state.copy { NavStateReady.requestState transform { it.refuseRemoval(pageKey, action) } }
                        }
                    }
                }
            }
            // Result of removing the participant
            else -> when (action) {
                is Failure -> if (action.error is DeleteNotPossible) {
                    // DeleteNotPossible is not stored as an ordinary error; it goes through
                    // removalNotPossible with the key.
                    viewModel.uiState.update { state ->
                        state.modify { removalNotPossible(state, key) }
                    }
                } else {
                    viewModel.uiState.update { state ->
                        state.copy {
                            NavStateReady.requestState.loading set false
                            NavStateReady.requestState.error set action.error
                        }
                    }
                }
                Loading -> viewModel.uiState.update { state ->
                    NavStateReady.requestState.loading.set(state, true)
                }
                is Success -> {
                    // Loading is cleared before the view model refreshes its state.
                    viewModel.uiState.update { state ->
                        NavStateReady.requestState.loading.set(state, false)
                    }
                    viewModel.updateState()
                }
            }
        }
    }
}
