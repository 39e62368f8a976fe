package app.kitty.state

import app.kitty3.Failure
import app.kitty3.Loading
import app.kitty3.Success
import app.net.ParticipantValidator
import app.net.WeightNotANumberError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** Adds the participant from the form (name checks first, see [SubmitParticipantAction]). */
suspend fun AddOrUpdateParticipantViewModel.addParticipant() = SubmitParticipantAction(this)()

/** Saves the changes of the participant [participantId] from the form. */
suspend fun AddOrUpdateParticipantViewModel.updateParticipant(participantId: String) {
    check(participantId == this.participantId)
    SubmitParticipantAction(this)()
}

private fun AddOrUpdateParticipantViewModel.change(block: (AddOrUpdateParticipantViewModelState) -> AddOrUpdateParticipantViewModelState) =
    state.update { current ->
        setState(block(current))
        getState()
    }

/**
 * Loads the group once into the form: empty for a new participant, the participant's name and
 * default weight when one is changed.
 */
suspend fun AddOrUpdateParticipantViewModel.load() {
    if (state.value is AddOrUpdateParticipantFormState) return
    val isUpdate = participantId != null
    val result = kittyRepository.kitty(kittyKey).first { it !is Loading }
    change {
        when (result) {
            is Success -> {
                val kitty = result.data
                val participant = kitty.participants.find { it.id == participantId }
                if (participant == null) {
                    AddOrUpdateParticipantFormState(isUpdate = isUpdate, kitty = kitty)
                } else {
                    val weight = participant.defaultWeight
                    AddOrUpdateParticipantFormState(
                        isUpdate = true,
                        name = participant.name,
                        nameError = ParticipantValidator.validateName(participant.name),
                        defaultWeight = if (weight % 1.0 == 0.0) weight.toLong().toString() else weight.toString(),
                        kitty = kitty,
                    )
                }
            }
            is Failure -> InitialUpdateState(isUpdate, loading = false, error = result.error)
            else -> it
        }
    }
}

/** The name as typed, with its error (blank, too long) at once. */
fun AddOrUpdateParticipantViewModel.setName(name: String) = change {
    (it as? AddOrUpdateParticipantFormState)?.copy(name = name, nameError = ParticipantValidator.validateName(name)) ?: it
}

/** The default weight as typed; it must be a number of at least 0. */
fun AddOrUpdateParticipantViewModel.setDefaultWeight(weight: String) = change {
    val value = weight.toDoubleOrNull()
    val error = if (value == null || value < 0) WeightNotANumberError.INSTANCE else null
    (it as? AddOrUpdateParticipantFormState)?.copy(defaultWeight = weight, defaultWeightError = error) ?: it
}
