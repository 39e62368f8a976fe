package app.kitty.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.kitty.state.ManageParticipantsState
import app.ui.party.PartyScreenContent
import app.ui.party.limits

/** The participants screen's add button (CardGrid.ManageParticipantsContent): shown while the group's tier has room. */
@Composable
fun AddParticipantButton(state: ManageParticipantsState, navigateToAddParticipant: () -> Unit) {
    if (state.showAddButton && !state.limits.limitReached) {
        ExtendedFloatingActionButton({ navigateToAddParticipant() }, Modifier.testTag("add_participant")) { Text("Add participant") }
    }
}

/**
 * The participants list in the scaffold's [padding] (CardGrid.ManageParticipantsContent): the first commit's
 * app/ui/party/PartyScreenContent.kt, a participant handed on by its id.
 */
@Composable
fun ParticipantList(
    padding: PaddingValues,
    state: ManageParticipantsState,
    navigateToKittyUpgrade: () -> Unit,
    closeDeleteConfirmationDialog: () -> Unit,
    deleteParticipant: (String) -> Unit,
    closeDeleteDisallowed: () -> Unit,
    navigateToEdit: (String) -> Unit,
    checkDeleteParticipant: (String) -> Unit,
) = PartyScreenContent(
    state, navigateToKittyUpgrade, closeDeleteConfirmationDialog, { deleteParticipant(it.id) }, closeDeleteDisallowed,
    { navigateToEdit(it.id) }, { checkDeleteParticipant(it.id) },
)(padding, W.o_2(currentComposer), 0)
