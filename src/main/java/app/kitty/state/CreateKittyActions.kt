package app.kitty.state

import androidx.lifecycle.viewModelScope
import app.kitty.navigation.BackStackEntry
import app.kitty3.toActionError
import app.model2.Currency2
import app.net.MaximumParticipantsReached
import app.net.ParticipantValidator
import app.optics.createKittyState
import app.validation.CreateKittyValidation
import arrow.optics.Lens
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The create form's actions: each edit keeps the field's error beside it (the form's checks). */

/** The most participants a group can have (the creator and the others). */
const val MAX_PARTICIPANTS = 100

private fun CreateKittyViewModel.updateForm(change: (CreateKittyState) -> CreateKittyState) {
    stateFlow.update { current ->
        _savedState = CreateKittyViewModelState.createKittyState.modify(current, change)
        _savedState
    }
}

private fun <A, E> CreateKittyViewModel.setField(field: Lens<CreateKittyState, A>, value: A, errorField: Lens<CreateKittyState, E>, error: E) =
    updateForm { errorField.set(field.set(it, value), error) }

fun CreateKittyViewModel.setEventName(name: String) =
    setField(CreateKittyState.eventName, name, CreateKittyState.eventNameError, CreateKittyValidation.eventName(name))

fun CreateKittyViewModel.setCreatorName(name: String) =
    setField(CreateKittyState.creatorName, name, CreateKittyState.creatorNameError, CreateKittyValidation.creatorName(name))

fun CreateKittyViewModel.setCreatorEmail(email: String) =
    setField(CreateKittyState.creatorEmail, email, CreateKittyState.creatorEmailError, CreateKittyValidation.email(email))

fun CreateKittyViewModel.setParticipantName(name: String) =
    setField(CreateKittyState.participantName, name, CreateKittyState.participantNameError, null)

fun CreateKittyViewModel.setHomeCurrency(currency: Currency2) = updateForm { CreateKittyState.homeCurrency.set(it, currency) }

/** Shows the form's errors (a step with errors does not go on). */
fun CreateKittyViewModel.showErrors() = updateForm { CreateKittyState.showErrors.set(it, true) }

/** The creator step's next action: the form's errors shown while the creator's name or email has one, else on through [navigator]. */
fun CreateKittyViewModel.next(state: CreateKittyState, navigator: BackStackEntry) {
    if (state.creatorNameError != null || state.creatorEmailError != null) showErrors() else navigator()
}

/**
 * Adds the typed participant: a taken name (the creator's or another's, ignoring case) or a blank or
 * too long one is refused with its error, as is one more than [MAX_PARTICIPANTS].
 */
fun CreateKittyViewModel.addParticipant() = updateForm { form ->
    val name = form.participantName.trim()
    val taken = ParticipantValidator.checkNameTaken(name, ArrayList(form.participants + form.creatorName.trim()))
    val error = ParticipantValidator.validateName(name) ?: taken
        ?: if (form.participants.size + 1 >= MAX_PARTICIPANTS) MaximumParticipantsReached() else null
    if (error != null) {
        CreateKittyState.participantNameError.set(form, error)
    } else {
        CreateKittyState.participantName.set(CreateKittyState.participants.set(form, form.participants + name), "")
    }
}

fun CreateKittyViewModel.removeParticipant(index: Int) =
    updateForm { CreateKittyState.participants.set(it, IndexRemovalFunction(index)(it.participants)) }

/** Asks the server to make the group; on success the state becomes [KittyCreated], else the form shows the error. */
fun CreateKittyViewModel.createKitty() {
    val form = stateFlow.value as? CreateKittyState ?: return
    setLoading(true)
    viewModelScope.launch {
        try {
            createKittyCoroutine(this@createKitty, form)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            setLoading(false)
            updateForm { CreateKittyState.error.set(it, e.toActionError()) }
        }
    }
}
