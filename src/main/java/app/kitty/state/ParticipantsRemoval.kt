@file:JvmName("ParticipantsRemoval")

package app.kitty.state

import app.kitty3.ActionError
import app.kitty3.ActionResult
import app.kitty3.Success
import app.model.CheckDeleteParticipantResponse
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/** The participants list in KittyViewModel2's state, when it is there (NavStateReady.requestState). */
fun participantsOptic(): Optional<Any?, ManageParticipantsState> = Prism.instanceOf<Any?, ManageParticipantsState>()

val Optional<Any?, ManageParticipantsState>.loading: Optional<Any?, Boolean>
    get() = this + Lens(get = { s: ManageParticipantsState -> s.loading }, set = { s: ManageParticipantsState, v: Boolean -> s.copy(loading = v) })

val Optional<Any?, ManageParticipantsState>.error: Optional<Any?, ActionError?>
    get() = this + Lens(get = { s: ManageParticipantsState -> s.error }, set = { s: ManageParticipantsState, v: ActionError? -> s.copy(error = v) })

private fun ManageParticipantsState.nameOf(participantId: String) = participants.find { it.id == participantId }?.name.orEmpty()

/** The server allows deleting [participantId]: ask to confirm. */
fun ManageParticipantsState.confirmRemoval(participantId: String) =
    copy(loading = false, confirmDeleteDialog = ConfirmDeleteDialog(participantId, nameOf(participantId)))

/** The server refuses deleting [participantId] (it has entries): say so, with the server's reason. */
fun ManageParticipantsState.refuseRemoval(participantId: String, check: ActionResult<*>) =
    copy(
        loading = false,
        deleteDisallowedDialog = DeleteDisallowedDialog(
            participantId,
            nameOf(participantId),
            ((check as? Success<*>)?.data as? CheckDeleteParticipantResponse)?.reason.orEmpty(),
        ),
    )

/** The server refused the deletion itself (DeleteNotPossible): the refusal dialog instead of the confirmation. */
fun removalNotPossible(state: Any?, participantId: String): Any? =
    participantsOptic().modify(state) {
        it.copy(loading = false, confirmDeleteDialog = null, deleteDisallowedDialog = DeleteDisallowedDialog(participantId, it.nameOf(participantId), ""))
    }

/** The state [change] makes of this one. */
internal inline fun Any?.modify(change: () -> Any?): Any? = change()

/** After a deletion: the confirmation closes (KittyViewModel2.updateState). */
fun removalDone(state: NavStateReady): NavStateReady = (state as ManageParticipantsState).copy(confirmDeleteDialog = null)

/** Loads the group again (after a failure: retry). */
fun KittyViewModel2.load() {
    viewModelScope.launch { NavLoadJobRunner(this@load, null)(this) }
}

/** Asks the server whether [participantId] may be deleted, then confirms or refuses (StateActionCollector kind 0). */
fun KittyViewModel2.checkDelete(participantId: String) {
    viewModelScope.launch { repository.checkDeleteParticipant(key, participantId).collect(StateActionCollector(this@checkDelete, participantId, 0)) }
}

/** Deletes [participantId] once confirmed (StateActionCollector kind 1). */
fun KittyViewModel2.delete(participantId: String) {
    viewModelScope.launch { repository.deleteParticipant(key, participantId).collect(StateActionCollector(this@delete, participantId, 1)) }
}

fun KittyViewModel2.closeDeleteConfirmationDialog() = uiState.update { participantsOptic().modify(it) { s -> s.copy(confirmDeleteDialog = null) } }

fun KittyViewModel2.closeDeleteDisallowedDialog() = uiState.update { participantsOptic().modify(it) { s -> s.copy(deleteDisallowedDialog = null) } }

/** KittyViewModel2 under the name CardGrid.ManageParticipantsScreen gives it. */
typealias ManageParticipantsViewModel = KittyViewModel2

/** InitialState2 under the name CardGrid.ManageParticipantsScreen gives it. */
typealias ParticipantsLoading = InitialState2
