/*
 * Ready navigation state listing a kitty's participants, with an add-button flag and optional
 * confirm-delete and delete-disallowed dialogs, each null when absent; loading and error have no
 * defaults.
 */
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
    override val loading: Boolean,
    override val error: ActionError?,
) : NavStateReady()
