package ui.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.kitty.state.AddOrUpdateParticipantFormState
import app.kitty.state.AddOrUpdateParticipantViewModel
import app.kitty.state.AddOrUpdateParticipantViewModelState
import app.kitty.state.ManageParticipantsState
import app.kitty.state.KittyViewModel2
import app.kitty.state.NavigationState
import app.kitty.state.checkDelete
import app.kitty.state.closeDeleteConfirmationDialog
import app.kitty.state.closeDeleteDisallowedDialog
import app.kitty.state.delete
import app.kitty.state.load
import app.kitty.state.setDefaultWeight
import app.kitty.state.setName
import app.net.BlankName
import app.net.NameTooLong
import app.net.ParticipantNameTaken
import app.net.ValidationError
import app.net.WeightNotANumberError

/** The participants of a group (KittyScreen10ManageMembersOverview): edit one on a tap, delete after the server's check, add (an upgrade past the tier's maximum). */
@Composable
fun KittyScreen10ManageMembersOverview(viewModel: KittyViewModel2, onEdit: (String) -> Unit, onAdd: () -> Unit, onUpgrade: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val ready = state as? ManageParticipantsState
    Column(Modifier.padding(16.dp)) {
        (state as? NavigationState)?.error?.let { Text(it.toString()) }
        if (ready == null) {
            if ((state as? NavigationState)?.isReady == false) CircularProgressIndicator()
            return@Column
        }
        ready.participants.forEach { participant ->
            Row(Modifier.fillMaxWidth()) {
                Text(
                    participant.name,
                    Modifier.weight(1f).clickable { onEdit(participant.id) }.testTag("participant_${participant.name}"),
                )
                TextButton({ viewModel.checkDelete(participant.id) }, Modifier.testTag("delete_${participant.name}")) { Text("Delete") }
            }
        }
        val kitty = ready.kitty
        if (ready.showAddButton && !kitty.upgraded && ready.participants.size >= kitty.currentTierMaxParticipants) {
            // the group's tier is full: more participants take an upgrade
            Text("A group has at most ${kitty.currentTierMaxParticipants} participants without an upgrade")
            Button(onUpgrade, Modifier.testTag("upgrade")) { Text("Upgrade") }
        } else if (ready.showAddButton) {
            Button(onAdd, Modifier.testTag("add_participant")) { Text("Add participant") }
        }
    }
    ready?.confirmDeleteDialog?.let { dialog ->
        AlertDialog(
            onDismissRequest = viewModel::closeDeleteConfirmationDialog,
            confirmButton = { TextButton({ viewModel.delete(dialog.participantId) }, Modifier.testTag("confirm_delete")) { Text("Delete") } },
            dismissButton = { TextButton(viewModel::closeDeleteConfirmationDialog) { Text(stringResource(R.string.boardgame_name_edit_cancel_button)) } },
            text = { Text("Delete ${dialog.name}?") },
        )
    }
    ready?.deleteDisallowedDialog?.let { dialog ->
        AlertDialog(
            onDismissRequest = viewModel::closeDeleteDisallowedDialog,
            confirmButton = { TextButton(viewModel::closeDeleteDisallowedDialog) { Text("OK") } },
            text = { Text(listOf("${dialog.name} can't be deleted", dialog.reason).filter { it.isNotEmpty() }.joinToString(": ")) },
        )
    }
}

private fun participantErrorText(error: ValidationError): String = when (error) {
    is BlankName -> "A name is required"
    is NameTooLong -> "The name is too long"
    is ParticipantNameTaken -> "The name is taken"
    is WeightNotANumberError -> "The weight is not a number"
    else -> error.toString()
}

/** The participant form (KittyScreen11EditMember / KittyScreen12AddMember): name and default weight; back once saved. */
@Composable
fun KittyScreen12AddMember(viewModel: AddOrUpdateParticipantViewModel, onSaved: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(viewModel) { viewModel.load() }
    LaunchedEffect(state) { if (state is AddOrUpdateParticipantViewModelState.NavigateBack) onSaved() }
    val form = state as? AddOrUpdateParticipantFormState
    Column(Modifier.padding(16.dp)) {
        state.error?.let { Text(it.toString()) }
        if (form == null) {
            if (state.loading) CircularProgressIndicator()
            return@Column
        }
        ParticipantField("Name", form.name, form.nameError, form.showErrors, "participant_name", viewModel::setName)
        ParticipantField("Default weight", form.defaultWeight, form.defaultWeightError, form.showErrors, "participant_weight", viewModel::setDefaultWeight)
        Button({ viewModel.saveParticipant() }, Modifier.testTag("save_participant"), enabled = !form.loading) { Text("Save") }
    }
}

@Composable
private fun ParticipantField(label: String, value: String, error: ValidationError?, showErrors: Boolean, tag: String, onChange: (String) -> Unit) {
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().testTag(tag),
        label = { Text(label) },
        isError = showErrors && error != null,
        supportingText = if (showErrors && error != null) ({ Text(participantErrorText(error)) }) else null,
        singleLine = true,
    )
}

/** The form for a participant that exists (the same form, filled in). */
@Composable
fun KittyScreen11EditMember(viewModel: AddOrUpdateParticipantViewModel, onSaved: () -> Unit) = KittyScreen12AddMember(viewModel, onSaved)
