package app.kitty.state

import app.kitty3.ActionError
import app.model2.Kitty
import app.model2.Participant

data class ManageParticipantsState(
    val kitty: Kitty,
    val participants: List<Participant>,
    val confirmDeleteDialog: ConfirmDeleteDialog?,
    val deleteDisallowedDialog: DeleteDisallowedDialog?,
    val showAddButton: Boolean,
    val loading: Boolean,
    @get:JvmName("errorValue") val error: ActionError?,
) : NavStateReady() {
    override fun isReady(): Boolean = !loading
    override fun getError(): ActionError? = error
}
