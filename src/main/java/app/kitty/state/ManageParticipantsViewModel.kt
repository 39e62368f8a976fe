package app.kitty.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kitty3.ActionError
import app.kitty3.DeleteNotPossible
import app.kitty3.Failure
import app.kitty3.KittyRepository
import app.kitty3.Loading
import app.kitty3.Success
import app.model2.Kitty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The states of the participants screen: [ParticipantsLoading] until the group is there, then [ManageParticipantsState]. */
sealed class ManageParticipantsViewModelState {
    abstract val loading: Boolean
    abstract val error: ActionError?
}

/** The group is loading, or failed to load ([error]). */
data class ParticipantsLoading(
    override val loading: Boolean = true,
    override val error: ActionError? = null,
) : ManageParticipantsViewModelState()

/** Asks whether to delete the participant (the server allowed it). */
data class ConfirmDeleteDialog(val participantId: String, val name: String)

/**
 * The participants of the group [kittyKey]: listed, deleted after the server's check (refused with
 * [DeleteDisallowedDialog] for one with entries, otherwise confirmed with [ConfirmDeleteDialog]).
 */
class ManageParticipantsViewModel(
    val kittyKey: String,
    val repository: KittyRepository,
) : ViewModel() {
    private val uiState = MutableStateFlow<ManageParticipantsViewModelState>(ParticipantsLoading())
    val state: StateFlow<ManageParticipantsViewModelState> = uiState
    private var loadJob: Job? = null

    init {
        load()
    }

    /** Follows the group: every change of it (after an add, change or delete) refreshes the list. */
    fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            repository.kitty(kittyKey).collect { result ->
                uiState.update { current ->
                    when (result) {
                        Loading -> if (current is ManageParticipantsState) current.copy(loading = true) else ParticipantsLoading()
                        is Failure -> if (current is ManageParticipantsState) current.copy(loading = false, error = result.error) else ParticipantsLoading(false, result.error)
                        is Success -> ready(result.data, current as? ManageParticipantsState)
                    }
                }
            }
        }
    }

    private fun ready(kitty: Kitty, current: ManageParticipantsState?) = ManageParticipantsState(
        kitty = kitty,
        participants = kitty.participants,
        confirmDeleteDialog = current?.confirmDeleteDialog,
        deleteDisallowedDialog = current?.deleteDisallowedDialog,
        // a read-only key can't add, nor anyone past the most participants a group may have
        showAddButton = !kitty.readOnly && kitty.participants.size < kitty.ksMaxParticipants,
        loading = false,
        error = null,
    )

    private fun updateReady(block: (ManageParticipantsState) -> ManageParticipantsState) =
        uiState.update { (it as? ManageParticipantsState)?.let(block) ?: it }

    /** Asks the server whether [participantId] may be deleted, then confirms or refuses. */
    fun checkDelete(participantId: String) {
        viewModelScope.launch {
            repository.checkDeleteParticipant(kittyKey, participantId).collect { result ->
                when (result) {
                    Loading -> updateReady { it.copy(loading = true) }
                    is Failure -> updateReady { it.copy(loading = false, error = result.error) }
                    is Success -> updateReady { ready ->
                        val name = ready.participants.find { it.id == participantId }?.name.orEmpty()
                        if (result.data.deleteAllowed) {
                            ready.copy(loading = false, confirmDeleteDialog = ConfirmDeleteDialog(participantId, name))
                        } else {
                            ready.copy(loading = false, deleteDisallowedDialog = DeleteDisallowedDialog(participantId, name, result.data.reason.orEmpty()))
                        }
                    }
                }
            }
        }
    }

    /** Deletes [participantId] (confirmed); a refusal of the server shows the refusal dialog. */
    fun delete(participantId: String) {
        closeDeleteConfirmationDialog()
        viewModelScope.launch {
            repository.deleteParticipant(kittyKey, participantId).collect { result ->
                when (result) {
                    Loading -> updateReady { it.copy(loading = true) }
                    is Failure -> updateReady { ready ->
                        if (result.error is DeleteNotPossible) {
                            val name = ready.participants.find { it.id == participantId }?.name.orEmpty()
                            ready.copy(loading = false, deleteDisallowedDialog = DeleteDisallowedDialog(participantId, name, ""))
                        } else {
                            ready.copy(loading = false, error = result.error)
                        }
                    }
                    is Success -> updateReady { it.copy(loading = false) }
                }
            }
        }
    }

    fun closeDeleteConfirmationDialog() = updateReady { it.copy(confirmDeleteDialog = null) }

    fun closeDeleteDisallowedDialog() = updateReady { it.copy(deleteDisallowedDialog = null) }
}
