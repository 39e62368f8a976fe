/*
 * Three screens, each collecting a view model's state flow and choosing what to draw by the
 * state's type. The edit screen shows a form or fires a one-shot navigation callback. The history
 * screen lists the group's action logs. The deleted screen shows a notice only once the matching
 * state has arrived.
 */
package settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.kitty.state.EditKittyState
import app.kitty.state.EditKittyViewModel
import app.kitty.state.EditKittyViewModelState
import app.kitty.state.KittyDeletedEvent
import app.kitty.state.deleteKitty
import app.kitty.state.forgetKitty
import app.kitty.state.save
import app.kitty.state.setCurrency
import app.kitty.state.setEventName

/** The edit-the-group screen: name, home currency, save, delete, remove from this device. */
@Composable
fun EditKittyScreen(viewModel: EditKittyViewModel, onBack: () -> Unit, onDeleted: (KittyDeletedEvent) -> Unit) {
    // collectAsState recomposes the screen on each new state the flow emits.
    val state by viewModel.stateFlow.collectAsState()
    // Binding the state to a local lets the branches smart-cast it, which the delegated property
    // alone does not allow.
    when (val s = state) {
        is KittyDeletedEvent -> LaunchedEffect(s) { onDeleted(s) }
        // Keyed on the state, so the callback runs once when that state arrives, not on every
        // recomposition.
        EditKittyViewModelState.NavigateBack -> LaunchedEffect(s) { onBack() }
        is EditKittyState -> Column {
            OutlinedTextField(s.eventName, viewModel::setEventName, Modifier.testTag("edit.name"))
            // The error is shown only after showErrors is set, so an empty name shows no error
            // before the user tries to save.
            if (s.showErrors && s.eventNameError != null) Text("A name is needed", Modifier.testTag("edit.nameError"))
            Button(viewModel::save, Modifier.testTag("edit.save")) { Text("Save") }
            Button(viewModel::deleteKitty, Modifier.testTag("edit.delete")) { Text("Delete group") }
            Button(viewModel::forgetKitty, Modifier.testTag("edit.forget")) { Text("Remove from this device") }
            LazyColumn(Modifier.testTag("edit.currencies")) {
                // Each currency is a row; the current one is prefixed with a bullet, e.g. "• EUR"
                // beside "USD", and tapping a row calls setCurrency with it.
                items(s.currencies) { currency ->
                    Text(
                        (if (currency == s.currency) "• " else "") + currency.code,
                        Modifier.testTag("edit.currency.${currency.code}").clickable { viewModel.setCurrency(currency) },
                    )
                }
            }
        }
        else -> Text("Loading")
    }
}

/** The group's history of actions, newest first as the server gives it. */
@Composable
internal fun KittyHistoryScreen(viewModel: app.kitty.state.KittyReferenceViewModel) {
    val state by viewModel.state.collectAsState()
    // Any state other than the history state gives an empty list, so loading draws an empty column
    // rather than failing.
    val history = (state as? app.kitty.state.KittyHistoryState)?.actionLogs.orEmpty()
    LazyColumn(Modifier.testTag("history")) {
        items(history) { log -> Text(log.title + ": " + log.text) }
    }
}

/** The group was deleted (or only forgotten on this device): shown once EventViewModel has this device's state. */
@Composable
fun KittyDeletedScreen(viewModel: app.kitty.state.EventViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Any other state returns early and draws nothing.
    val deleted = state as? app.kitty.state.KittyDeletedState ?: return
    // referenceDeleted true means only this device's reference was removed, so the text says
    // "removed from this device" rather than "deleted".
    Text(
        if (deleted.referenceDeleted) "${deleted.eventName} was removed from this device" else "${deleted.eventName} was deleted",
        Modifier.testTag("kittyDeleted"),
    )
}
