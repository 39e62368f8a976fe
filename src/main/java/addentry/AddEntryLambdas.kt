package addentry

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateEntryViewModel
import app.loan.ui.SettingsContent
import app.ui.NavAction
import app.util.addEntryContent
import entries.EntryFields
import kotlinx.coroutines.CoroutineScope
import toast.Toaster
import kotlin.coroutines.Continuation

// The slots, actions, effects and restart of the add/edit-entry form (app/util/AddEntryScreen.kt).

/** Opens the split's configuration: its draft starts as the entry's split. */
class AddEntryActions(
    private val viewModel: AddOrUpdateEntryViewModel,
    private val navigateToSplitConfiguration: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.prepare()
        navigateToSplitConfiguration()
    }
}

/** Saves the entry; from then on the form shows its errors. */
class SaveActions(private val setSubmitted: (Boolean) -> Unit, private val addOrUpdateEntry: () -> Unit, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        setSubmitted(true)
        addOrUpdateEntry()
    }
}

/** Shows [message] and goes back (the group or the entry could not be loaded). */
class LoadErrorEffect(
    private val toaster: Toaster,
    private val message: String,
    private val navigateBack: () -> Unit,
    private val continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        toaster.showMessage(1, message)
        navigateBack()
        return Unit
    }
}

/** The same for the entry being edited. */
typealias EditErrorEffect = LoadErrorEffect

/** Goes back once the entry is saved. */
class NavigateBackEffect(private val navigateBack: () -> Unit, private val continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        navigateBack()
        return Unit
    }
}

/** The top bar: the navigation button and the save action (the built app.loan.ui.SettingsContent), enabled while not loading. */
class AddEntryTopBar(
    icon: NavAction,
    navigate: (Any?) -> Unit,
    titleRes: Int,
    buttonRes: Int,
    onSave: () -> Unit,
    state: AddOrUpdateEntryState,
) : Function2<Any?, Any?, Any?> by SettingsContent(
    icon, navigate, titleRes, buttonRes, onSave, state,
)

/** The form's fields (entries.EntryFields, the built form's) in the scaffold's content, scrolled by [scrollState]. */
@Suppress("UNCHECKED_CAST")
class AddEntryForm(
    private val scrollState: ScrollState,
    private val state: AddOrUpdateEntryState,
    private val setDescription: (Any?) -> Unit,
    private val submitted: Boolean,
    private val setPayerParticipant: (Any?) -> Unit,
    private val setReceiverParticipant: (Any?) -> Unit,
    private val setAmount: (Any?) -> Unit,
    private val setCurrency: (Any?) -> Unit,
    private val setDate: (Any?) -> Unit,
    private val setEquallyForEveryone: () -> Unit,
    private val setDefaultWeightForEveryone: () -> Unit,
    private val navigateToConfigureSplit: () -> Unit,
) : (PaddingValues, W.o_2, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: W.o_2, changed: Int) {
        composer.runContent(changed and 1) {
            Column(
                Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                EntryFields(
                    state, submitted, setDescription, setAmount, setCurrency, setDate, setPayerParticipant,
                    setReceiverParticipant, setEquallyForEveryone, setDefaultWeightForEveryone, navigateToConfigureSplit,
                )
            }
        }
    }
}

/** Runs the form again with the arguments of its last run. */
class AddEntryContentRestart(
    private val state: AddOrUpdateEntryState,
    private val setPayerParticipant: (Any?) -> Unit,
    private val setDescription: (Any?) -> Unit,
    private val setAmount: (Any?) -> Unit,
    private val setCurrency: (Any?) -> Unit,
    private val setDate: (Any?) -> Unit,
    private val setReceiverParticipant: (Any?) -> Unit,
    private val setEquallyForEveryone: () -> Unit,
    private val setDefaultWeightForEveryone: () -> Unit,
    private val addOrUpdateEntry: () -> Unit,
    private val topBarNavigate: (Any?) -> Unit,
    private val navigateToConfigureSplit: () -> Unit,
    private val navigateToKitty: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, flags: Int) {
        addEntryContent(
            state, setPayerParticipant, setDescription, setAmount, setCurrency, setDate, setReceiverParticipant,
            setEquallyForEveryone, setDefaultWeightForEveryone, addOrUpdateEntry, topBarNavigate, navigateToConfigureSplit,
            navigateToKitty, composer, W.b_2.z(changed or 1), W.b_2.z(changed1),
        )
    }
}
