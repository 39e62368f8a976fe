package app.kitty.state

import app.kitty3.Failure
import app.kitty3.Loading
import app.kitty3.Success
import app.model2.Kitty
import continuation.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext

/**
 * KittyViewModel2's load (launched by NavRefreshJob): follows the group, so every change of it (after an
 * add, change or delete) refreshes the participants; the dialogs open on the screen stay.
 */
class NavLoadJobRunner(private val owner: KittyViewModel2, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // NavRefreshJob starts a load each time the state is collected again: the new one replaces the one before
        coroutineContext[Job]?.let { job -> owner.addCloseable(LOAD, AutoCloseable { job.cancel() }) }
        owner.repository.kitty(owner.key).collect { result ->
            owner.uiState.update { current ->
                val ready = current as? ManageParticipantsState
                when (result) {
                    Loading -> ready?.copy(loading = true) ?: InitialState2()
                    is Failure -> ready?.copy(loading = false, error = result.error) ?: InitialState2(false, result.error)
                    is Success -> participantsOf(result.data, ready)
                }
            }
        }
    }

    private companion object {
        const val LOAD = "app.kitty.state.NavLoadJobRunner"
    }

    private fun participantsOf(kitty: Kitty, current: ManageParticipantsState?) = ManageParticipantsState(
        kitty = kitty,
        participants = kitty.participants,
        confirmDeleteDialog = current?.confirmDeleteDialog,
        deleteDisallowedDialog = current?.deleteDisallowedDialog,
        // a read-only key can't add, nor anyone past the most participants a group may have
        showAddButton = !kitty.readOnly && kitty.participants.size < kitty.ksMaxParticipants,
        loading = false,
        error = null,
    )
}
