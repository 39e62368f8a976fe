/*
 * Draws the add/edit-entry form's fields from an AddOrUpdateEntryState. The description, date,
 * entry type and participants come from the form; the amount, currency, split and their errors
 * come from its splitState. No field edits the state itself: each one hands its change up through
 * a setter. Error texts show only once submitted is true. A Loan asks for a receiver; every other
 * type shows a split summary (splitSummary) and the split-mode chips. errorMessage turns the known
 * error types into text and falls back to the class name for any other.
 */
package entries

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.kitty.state.AddOrUpdateEntryState
import app.kitty3.AmountMaximumExceeded
import app.kitty3.AmountRequired
import app.kitty3.IllegalAmount
import app.kitty3.IllegalWeight
import app.kitty3.NoParticipantSelected
import app.kitty3.SplitState
import app.kitty3.SumOfWeightsIsZero
import app.kitty3.TotalAndSharesNotMatching
import app.kitty3.isIncluded
import app.model2.Currency2
import app.model2.EntryType
import app.model2.Participant
import app.model2.SplitMode
import app.ui.SplitModeFlowRowLambda
import app.net.EntryDescriptionRequiredError
import kotlinx.datetime.LocalDate
import kotlin.jvm.functions.Function0 as JavaFunction0

/**
 * The form's fields (its type aside): description, amount, currency, date, who paid (and received), and the split,
 * each handing its change to its setter; errors show once [submitted]. The add/edit-entry form's
 * (addentry.AddEntryForm, app/util/AddEntryScreen.kt).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EntryFields(
    form: AddOrUpdateEntryState, submitted: Boolean, setDescription: (String) -> Unit, setTotal: (String) -> Unit,
    setCurrency: (Currency2) -> Unit, setDate: (LocalDate) -> Unit, setPayer: (Participant) -> Unit,
    setReceiver: (Participant) -> Unit, setEquallyForEveryone: () -> Unit, setDefaultWeightEveryone: () -> Unit,
    configureSplit: () -> Unit,
) {
    // The amount, currency, total error, shares and split mode all come from this split state.
    val split = form.splitState
    // isError waits for submitted, so an empty description is not marked before the first submit.
    OutlinedTextField(
        form.description, setDescription, Modifier.fillMaxWidth().testTag("description"),
        label = { Text("Description") }, isError = submitted && form.descriptionError != null,
    )
    // The message shows under the field only after submitting, and only if the form holds an
    // error.
    if (submitted) form.descriptionError?.let { Text(errorMessage(it)) }
    // The label carries the split's current currency code, for example "Amount (EUR)".
    OutlinedTextField(
        split.total, setTotal, Modifier.fillMaxWidth().testTag("amount"),
        label = { Text("Amount (${split.currency.code})") }, isError = submitted && split.totalError != null,
    )
    if (submitted) split.totalError?.let { Text(errorMessage(it)) }
    // Whether the currency menu is open is local UI state, remembered across recompositions and
    // never part of the form.
    var choosingCurrency by remember { mutableStateOf(false) }
    TextButton({ choosingCurrency = true }) { Text("Currency: ${split.currency.code}") }
    // Dismissing the menu only closes it and leaves the currency unchanged.
    DropdownMenu(choosingCurrency, { choosingCurrency = false }) {
        for (currency in form.currencies) {
            // A pick is handed to setCurrency first, then the menu closes.
            DropdownMenuItem({ Text(currency.code) }, { setCurrency(currency); choosingCurrency = false })
        }
    }
    // the date as typed; each valid date goes to the form
    var dateText by remember(form.date) { mutableStateOf(form.date.toString()) }
    // The typed text is kept locally. Only text that LocalDate.parse accepts reaches setDate;
    // runCatching turns a failed parse, such as a half-typed date, into null, and nothing is sent.
    // Because dateText is remembered with form.date as its key, a new date in the form resets the
    // text to that date's ISO form.
    OutlinedTextField(
        dateText, { text -> dateText = text; runCatching { LocalDate.parse(text) }.getOrNull()?.let(setDate) },
        Modifier.fillMaxWidth(), label = { Text("Date (yyyy-mm-dd)") },
    )
    // For Income the chosen participant is labelled "Received by", for every other type "Paid by".
    // The chips' test tags start with "payer".
    ParticipantChoice(if (form.entryType == EntryType.Income) "Received by" else "Paid by", "payer", form.kitty.participants, form.payerParticipant, setPayer)
    // A Loan names a single receiver and shows neither the split summary nor the split-mode chips.
    if (form.entryType == EntryType.Loan) {
        ParticipantChoice("To", "receiver", form.kitty.participants, form.receiverParticipant, setReceiver)
    } else {
        Text(splitSummary(split), Modifier.testTag("split"))
        // The no-participant error sits under the summary and shows only after submitting.
        if (submitted) split.selectAllParticipantsError?.let { Text(errorMessage(it)) }
        // the first commit's split-mode chips: by default weights, equally for everyone, the split's configuration
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The lambda object is called directly with the FlowRow scope, the current composer
            // wrapped in W.o_2, and 0 as its changed flags. The casts let the Kotlin setters pass
            // as Function0<Unit>.
            @Suppress("UNCHECKED_CAST")
            SplitModeFlowRowLambda(
                form.kitty, split, setDefaultWeightEveryone as JavaFunction0<Unit>, setEquallyForEveryone as JavaFunction0<Unit>,
                form.entryType, configureSplit as JavaFunction0<Unit>,
            )(this, W.o_2(currentComposer), 0)
        }
    }
}

/**
 * Shows a label and one chip per participant. A chip is marked when its participant's id equals
 * the chosen one's, so the match is by id rather than by object equality.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ParticipantChoice(label: String, tag: String, participants: List<Participant>, chosen: Participant, choose: (Participant) -> Unit) {
    Text(label)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (participant in participants) {
            // Each chip's test tag is the given tag, an underscore and the participant's name.
            FilterChip(participant.id == chosen.id, { choose(participant) }, { Text(participant.name) }, Modifier.testTag("${tag}_${participant.name}"))
        }
    }
}

/** How the split divides the amount, in words. */
internal fun splitSummary(split: SplitState): String {
    // Only the included shares are named, joined with ", ", for example "A, B" when just those two
    // are in.
    val names = split.shares.filter { it.isIncluded }.joinToString { it.participant.name }
    // EQUAL, WEIGHTS and AMOUNT each have their own wording; any other mode reads as a split by
    // default weights.
    return when (split.splitMode) {
        SplitMode.EQUAL -> "Split equally among $names"
        SplitMode.WEIGHTS -> "Split by weights among $names"
        SplitMode.AMOUNT -> "Split by amounts among $names"
        else -> "Split by default weights among $names"
    }
}

/** The message a form or split error shows. */
internal fun errorMessage(error: Any): String = when (error) {
    is EntryDescriptionRequiredError -> "A description is required"
    is AmountRequired -> "An amount is required"
    is IllegalAmount -> "Not a valid amount"
    is AmountMaximumExceeded -> "The amount is too large"
    is IllegalWeight -> "Not a valid weight"
    is SumOfWeightsIsZero -> "The weights add up to zero"
    is TotalAndSharesNotMatching -> "The shares don't add up to the total"
    is NoParticipantSelected -> "Choose at least one participant"
    else -> "Error: ${error::class.simpleName}"
}
