/*
 * A participant list and a participant form, each driven by its view model's state flow. The list
 * draws the full content only once the state is a ManageParticipantsState, and until then a
 * loading or error frame. The form starts loading on entry and leaves through onSaved when the
 * state turns to NavigateBack. Its fields show validation messages only after the state asks for
 * them. The edit screen is the same form, reusing the add screen unchanged.
 */
package ui.navigation

import androidx.compose.foundation.layout.Column
import app.compose.util.CardGrid
import app.kitty.ui.AppNavigationBar
import app.kitty.ui.AppTopBar
import app.kitty.ui.NavBarTab
import app.ui.LoadingScaffold
import app.ui.ScreenRoute
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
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

/**
 * The participants of a group (KittyScreen10ManageMembersOverview): the first commit's screen
 * (CardGrid.ManageParticipantsContent: the list app/ui/party/PartyScreenContent.kt, the add button while the tier
 * has room, the bottom tabs) once the participants are loaded, before that the app's frame with loading or error;
 * a row opens the participant, its remove button asks the server first, the full tier's notice offers the upgrade.
 * Its top bar's handler is not pinned down: it does nothing.
 */
@Composable
fun KittyScreen10ManageMembersOverview(
    viewModel: KittyViewModel2, navBarNavigate: (ScreenRoute) -> Unit, onEdit: (String) -> Unit, onAdd: () -> Unit,
    onKitty: () -> Unit, onUpgrade: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    // Any state of another type falls to the loading frame below.
    val ready = state as? ManageParticipantsState
    if (ready != null) {
        // Delete and check-delete take the participant and forward it to the view model; the
        // dialog-closing callbacks are bound method references.
        CardGrid.ManageParticipantsContent(
            ready, navBarNavigate, viewModel::closeDeleteConfirmationDialog, { viewModel.delete(it) },
            viewModel::closeDeleteDisallowedDialog, { viewModel.checkDelete(it) }, {}, onEdit, onAdd, onKitty, onUpgrade,
        )
    } else {
        // Loading shows only for a NavigationState that is not ready; for a state of any other
        // type, both casts give null, so loading is false and no error is shown.
        LoadingScaffold.a(
            loading = (state as? NavigationState)?.isReady == false,
            error = (state as? NavigationState)?.error,
            topBar = { AppTopBar({}, false) },
            bottomBar = { AppNavigationBar(NavBarTab.Settings, navBarNavigate) },
            onBack = onKitty,
        )
    }
}

/**
 * Maps the known validation errors to fixed messages; any other error falls back to its toString.
 */
internal fun participantErrorText(error: ValidationError): String = when (error) {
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
    // Keyed on the view model, so load runs once per view model instance, not on each
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    // Keyed on the state, so each new state is checked once and NavigateBack calls onSaved a
    // single time.
    LaunchedEffect(state) { if (state is AddOrUpdateParticipantViewModelState.NavigateBack) onSaved() }
    val form = state as? AddOrUpdateParticipantFormState
    Column(Modifier.padding(16.dp)) {
        // The state's error is shown above everything else, whether or not the form exists yet.
        state.error?.let { Text(it.toString()) }
        // Until the state is a form, only a spinner is shown while loading; return@Column ends the
        // column's content there, so no fields are drawn.
        if (form == null) {
            if (state.loading) CircularProgressIndicator()
            return@Column
        }
        ParticipantField("Name", form.name, form.nameError, form.showErrors, "participant_name", viewModel::setName)
        ParticipantField("Default weight", form.defaultWeight, form.defaultWeightError, form.showErrors, "participant_weight", viewModel::setDefaultWeight)
        // The button is disabled while the form is loading, so no second save can be started then.
        Button({ viewModel.saveParticipant() }, Modifier.testTag("save_participant"), enabled = !form.loading) { Text("Save") }
    }
}

@Composable
private fun ParticipantField(label: String, value: String, error: ValidationError?, showErrors: Boolean, tag: String, onChange: (String) -> Unit) {
    // The red error state and the supporting message use the same condition, so they always appear
    // and disappear together.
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
