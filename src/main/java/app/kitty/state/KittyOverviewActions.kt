package app.kitty.state

import androidx.lifecycle.viewModelScope
import app.kitty3.flushSharesCoroutine
import kotlinx.coroutines.launch

/** Starts following the group: every change signal opens it anew (CollectKittyCoroutine). */
fun startKittyCoroutine(viewModel: KittyViewModel4) {
    viewModel.viewModelScope.launch { CollectKittyCoroutine(viewModel)() }
}

/** Asks those observing the groups to load them again. */
suspend fun flushSharesCoroutine(viewModel: KittyViewModel4) {
    viewModel.repository.flushSharesCoroutine()
}

/** Marks the settlement [settlementId] as paid (or not); the overview is loaded again when the server took it. */
fun KittyViewModel4.settleUp(settlementId: String, paid: Boolean) {
    viewModelScope.launch { settleCoroutine(this@settleUp, settlementId, paid) }
}

/** Keeps the group with the participant the user chose as theirs and opens it again (LoadKittyCoroutine3). */
fun KittyViewModel4.chooseViewingParticipant(kitty: app.model2.KittyWithoutViewingParticipant, participantId: String) {
    viewModelScope.launch { loadKittyCoroutine3(this@chooseViewingParticipant, kitty.kittyId, kittyKey, participantId, kitty.readOnly) }
}

/** Forgets the group on this device (its reference; the server is not asked). */
fun KittyViewModel4.deleteKittyReference() {
    viewModelScope.launch { repository.fetchKitty(kittyKey).collect {} }
}
