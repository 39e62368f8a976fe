package app.ui

import app.kitty.state.ConfirmDeleteDialog
import app.kitty.state.ManageParticipantsState
import arrow.optics.Copy
import arrow.optics.Lens

/**
 * Kind 12 (app/kitty2/DeferredAction.kt's last mode): the participant [participantId] may be deleted, so
 * [state]'s copy stops loading and asks to confirm the delete.
 */
class UiLambda(
  kind: Int,
  private val state: ManageParticipantsState,
  private val participantId: String,
) : (Copy<*>) -> Unit {
  init {
    require(kind == 12) { "No state change of kind $kind" }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(copy: Copy<*>) {
    val participant = state.participants.first { it.id == participantId }
    val loading: Lens<ManageParticipantsState, Boolean> = Lens({ it.loading }, { s, v -> s.copy(loading = v) })
    val confirmDelete: Lens<ManageParticipantsState, ConfirmDeleteDialog?> =
      Lens({ it.confirmDeleteDialog }, { s, v -> s.copy(confirmDeleteDialog = v) })
    with(copy as Copy<ManageParticipantsState>) {
      loading set false
      confirmDelete set ConfirmDeleteDialog(participantId, participant.name)
    }
  }
}
