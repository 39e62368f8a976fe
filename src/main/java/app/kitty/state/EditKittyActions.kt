package app.kitty.state

import androidx.lifecycle.viewModelScope
import app.model2.Currency2
import app.validation.CreateKittyValidation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The edit form's actions: each edit keeps the field's error beside it (the form's checks). */

private fun EditKittyViewModel.updateForm(change: (EditKittyState) -> EditKittyState) {
    state.update { current ->
        setState(EditKittyViewModelState.kitty.modify(current, change))
        getState()
    }
}

/** Loads the group with its overview and the currencies into the form (again on every refresh). */
fun EditKittyViewModel.load() {
    viewModelScope.launch { kittyRepository.kittyWithOverview(kittyKey).collect(ActionCollector2(this@load, 0)) }
}

fun EditKittyViewModel.setEventName(name: String) = updateForm {
    it.copy(eventName = name, eventNameError = CreateKittyValidation.eventName(name))
}

fun EditKittyViewModel.setCurrency(currency: Currency2) = updateForm { it.copy(currency = currency) }

/** Saves the name and currency: a form with errors shows them instead. */
fun EditKittyViewModel.save() {
    if (EditKittyViewModelState.kitty.getOrNull(state.value)?.eventNameError == null) updateForm { it.copy(loading = true) }
    viewModelScope.launch { TrackEditKittyEvent() }
}

/** Deletes the group on the server and forgets it here. */
fun EditKittyViewModel.deleteKitty() {
    updateForm { it.copy(loading = true) }
    viewModelScope.launch { LoadKittyCoroutine4(this@deleteKitty)() }
}

/** Forgets the group on this device only (the server keeps it). */
fun EditKittyViewModel.forgetKitty() {
    updateForm { it.copy(loading = true) }
    viewModelScope.launch { FetchKittyCoroutine(this@forgetKitty)() }
}
