/*
 * Submits the participant form by validating the name, then either marking errors visible or
 * calling the repository and mapping each emitted result onto the state. Every change goes through
 * state.update with a lambda that writes to the saved handle via setState and returns getState().
 * The flow and the saved handle therefore end up holding the same value.
 */
package app.kitty.state

import app.kitty3.Failure
import app.kitty3.Loading
import app.kitty3.Success
import app.net.ParticipantValidator
import arrow.optics.copy
import kotlinx.coroutines.flow.update

class SubmitParticipantAction(
    private val viewModel: AddOrUpdateParticipantViewModel,
) {

    suspend operator fun invoke() {
        with(viewModel) {
            // Returns early when the state is not the form, such as the initial or NavigateBack
            // state.
            val form = AddOrUpdateParticipantViewModelState.form.getOrNull(state.value) ?: return
            val name = form.name.trim()
            // The edited participant is left out, so keeping its own name, say Ann renamed to Ann,
            // is not reported as taken.
            val existingNames = form.kitty.participants
                .filter { it.id != participantId }
                .map { it.name }
            val error = ParticipantValidator.checkNameTaken(name, existingNames)
            if (error != null) {
                state.update { current ->
                    setState(current.copy {
                        AddOrUpdateParticipantViewModelState.form.nameError set error
                        AddOrUpdateParticipantViewModelState.form.showErrors set true
                    })
                    getState()
                }
            } else if (form.defaultWeightError != null || form.nameError != null) {
                // Earlier field errors block the request, and only showErrors is switched on so
                // they appear.
                state.update { current ->
                    setState(AddOrUpdateParticipantViewModelState.form.showErrors.set(current, true))
                    getState()
                }
            } else {
                kittyRepository.loadKittyDetails(participantId, kittyKey, name, form.defaultWeight.toDouble())
                    .collect { result ->
                        when (result) {
                            is Failure -> state.update { current ->
                                setState(current.copy {
                                    AddOrUpdateParticipantViewModelState.form.loading set false
                                    AddOrUpdateParticipantViewModelState.form.error set result.error
                                })
                                getState()
                            }
                            Loading -> state.update { current ->
                                setState(AddOrUpdateParticipantViewModelState.form.loading.set(current, true))
                                getState()
                            }
                            is Success -> state.update {
                                // Success replaces the whole state, dropping the form.
                                setState(AddOrUpdateParticipantViewModelState.NavigateBack)
                                getState()
                            }
                        }
                    }
            }
        }
    }
}
