/*
 * Shows the split editor for the entry being added or edited, reading the view model's state flow
 * as Compose state. Only the form state's splitStateDraft is drawn: mode chips, then an error
 * line, then one row per share. Every control calls a view-model setter, and the changed draft
 * comes back through the collected state to redraw the screen. Done calls applySplit and calls
 * onFinish only when applySplit returns true; otherwise the view stays open showing the draft's
 * error.
 */
package app.kitty.scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.google.android.gms.internal.measurement.V1_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty3.isIncluded
import app.model2.SplitMode
import entries.errorMessage

/** The split configuration of the entry being added or edited (the routes' ScreenScaffold.Content). */
object ScreenScaffold {
    /**
     * Chooses how the draft split divides the amount (equally, by weights, by fixed amounts) and among
     * whom; Done takes the draft as the entry's split when it passes the split's checks and [onFinish]es,
     * else the draft shows its error.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
    @Composable
    fun Content(screenModel: AddOrUpdateEntryViewModel, onFinish: () -> Unit) {
        val state by screenModel.state.collectAsState()
        // draft is null for any state other than AddOrUpdateEntryState. The body then returns
        // early, leaving only the top bar, whose Done still calls applySplit.
        val draft = (state as? AddOrUpdateEntryState)?.splitStateDraft
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Split") },
                    actions = { TextButton({ if (screenModel.applySplit()) onFinish() }, Modifier.testTag("split_done")) { Text("Done") } },
                )
            },
        ) { padding ->
            if (draft == null) return@Scaffold
            Column(
                Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // total is the amount's text as stored in the draft, shown unformatted next to the
                // currency code.
                Text("Amount: ${draft.total} ${draft.currency.code}")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Three modes in a fixed order. A chip is selected when the draft's mode
                    // equals its mode, and its label also forms the test tag, as in "mode_By
                    // weights".
                    for ((mode, label) in listOf(SplitMode.EQUAL to "Equally", SplitMode.WEIGHTS to "By weights", SplitMode.AMOUNT to "By amounts")) {
                        FilterChip(draft.splitMode == mode, { screenModel.setSplitMode(mode) }, { Text(label) }, Modifier.testTag("mode_$label"))
                    }
                }
                (draft.totalError ?: draft.selectAllParticipantsError)?.let { Text(errorMessage(it), Modifier.testTag("split_error")) }
                // Excluded shares still get a row, so their checkbox can include them again.
                for (share in draft.shares) {
                    // The name is both the row label and part of each test tag, so two
                    // participants with the same name share tags.
                    val name = share.participant.name
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        V1_2.AppCheckbox(share.isIncluded, { screenModel.setShareIncluded(share.participant.id, it) }, Modifier.testTag("include_$name"))
                        Text(name, Modifier.weight(1f))
                        // Only WEIGHTS and AMOUNT show an input; EQUAL and any other mode show
                        // only the checkbox and the name.
                        when (draft.splitMode) {
                            // The field edits the share's weight text by participant id. It is
                            // disabled for excluded shares and marked as an error only while the
                            // share is included and weightError is set, so an excluded share's
                            // leftover error is not flagged.
                            SplitMode.WEIGHTS -> OutlinedTextField(
                                share.weight, { screenModel.setShareWeight(share.participant.id, it) },
                                Modifier.width(120.dp).testTag("weight_$name"), enabled = share.isIncluded,
                                isError = share.isIncluded && share.weightError != null,
                            )
                            // The same rules apply to the fixed amount: the share text,
                            // setShareAmount and shareError.
                            SplitMode.AMOUNT -> OutlinedTextField(
                                share.share, { screenModel.setShareAmount(share.participant.id, it) },
                                Modifier.width(120.dp).testTag("amount_$name"), enabled = share.isIncluded,
                                isError = share.isIncluded && share.shareError != null,
                            )
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
