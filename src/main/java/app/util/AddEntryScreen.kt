/*
 * Drives the add/edit-entry screen from its view model's state: addEntryScreen reads
 * viewModel.state and handles three cases. A load state either runs LoadErrorEffect on a
 * NotFoundError or passes its loading flag and error to A1_2.a, with viewModel::load as the
 * refresh. The saved state runs NavigateBackEffect. An edit state runs EditErrorEffect on a
 * NotFoundError, or otherwise hands the state and the view model's setters, stored as function
 * references, to addEntryContent. addEntryContent keeps a submitted flag and picks the title,
 * button text and icon from the entry type and editing. It then passes a top bar and AddEntryForm
 * to A1_2.a.
 */
package app.util

import addentry.AddEntryActions
import addentry.AddEntryContentRestart
import addentry.AddEntryForm
import addentry.AddEntryTopBar
import addentry.EditErrorEffect
import addentry.LoadErrorEffect
import addentry.NavigateBackEffect
import addentry.SaveActions
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.s2_2
import components.NavigationBars
import components.NavigationIcon
import errors.NotFoundError
import app.model2.EntryType
import model.Expense
import model.Income
import model.Transfer
import toast.Toaster
import toast.ToasterLocals
import viewmodel.AddEntryEditState
import viewmodel.AddEntryLoadState
import viewmodel.AddEntrySaved
import viewmodel.AddEntryUiState
import viewmodel.AddEntryViewModel
import screens.ScreenRestart
import viewmodel.isEditing
import viewmodel.isLoading
import W.a
import W.e
import kotlin.reflect.KFunction

// The add/edit-entry screen and its form (moved here from SharedHelpers.kt; the merged class's name SharedHelpers
// hands SettingsScreen and entryForm on to them, stubs/app/util/SharedHelpers.java).

fun addEntryScreen(
    viewModel: AddEntryViewModel,
    navigateBack: () -> Unit,
    topBarNavigate: (Any?) -> Unit,
    navigateToSplitConfiguration: () -> Unit,
    navigateToKitty: () -> Unit,
    composer: W.o_2,
    changed: Int,
) {
    composer.b0(-1094344921)
    // Each parameter has a three-bit slot: viewModel bits 1-3, navigateBack 4-6, topBarNavigate
    // 7-9, navigateToSplitConfiguration 10-12 and navigateToKitty 13-15. A slot the caller left at
    // 0 gets 4 or 2 from composer.j, and a filled one is kept.
    var dirty = if ((changed and 6) == 0) (if (composer.j(viewModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(navigateBack)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(topBarNavigate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(navigateToSplitConfiguration)) 2048 else 1024)
    }
    val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.j(navigateToKitty)) 16384 else 8192) else dirty
    // 0x2493 is 9363, and 9362 is 2 + 16 + 128 + 1024 + 8192, so composer.T() is taken only when
    // all five slots hold 2, bit 0 is clear and composer.D() is true.
    if ((flags and 0x2493) == 9362 && composer.D()) {
        composer.T()
    } else {
        // The state value is cast to AddEntryUiState, and the branches below handle
        // AddEntryLoadState, AddEntrySaved and AddEntryEditState.
        val value = l6.d.y(viewModel.state, composer).value as AddEntryUiState
        // What composer.N() returns is compared by identity with this value. Only on a match, or
        // when the inputs show a change, is a new value built and passed to composer.k0, so every
        // stored effect and reference below follows this rule.
        val empty = W.k_2.a
        if (value is AddEntryLoadState) {
            composer.Z(1643019664)
            if (value.error is NotFoundError) {
                composer.Z(1643071279)
                val toaster = composer.l(ToasterLocals.LocalToaster) as Toaster
                val message = M6.d.S(2131689812, composer)
                composer.Z(-224085683)
                // The effect is rebuilt when composer.j(toaster) or composer.h(message) is true,
                // or when navigateBack's slot is 32 (bits 4-6 holding 0b010).
                val invalid = composer.j(toaster) or composer.h(message) or ((flags and 0x70) == 32)
                var effect = composer.N()
                if (invalid || effect === empty) {
                    effect = LoadErrorEffect(toaster, message, navigateBack, null)
                    composer.k0(effect)
                }
                val block = effect as LoadErrorEffect
                composer.r(false)
                // The effect is passed with Unit as its key. The edit branch uses the same message
                // id for its own NotFoundError.
                W.b_2.f(composer, Unit, block)
                composer.r(false)
            } else {
                composer.Z(1643424896)
                composer.Z(-224076541)
                val viewModelChanged = composer.j(viewModel)
                var loadRef = composer.N()
                // viewModel::load is kept while composer.j(viewModel) is false and something is
                // stored, and it is then used as the refresh.
                if (viewModelChanged || loadRef === empty) {
                    val reference = viewModel::load
                    composer.k0(reference)
                    loadRef = reference
                }
                val load = loadRef as KFunction<*>
                composer.r(false)
                // NavigationBars(12, topBarNavigate, false) is wrapped under a fixed key to serve
                // as the top bar.
                val topBar = e0.j_2.d(1274197242, NavigationBars(12, topBarNavigate, false), composer)
                val refresh = load as () -> Unit
                // navigateToKitty's slot (bits 13-15) shifts up 12 to bits 25-27, the ninth
                // argument's slot, where navigateToKitty sits. 0xc00 fills the fourth slot,
                // topBar's. 625 sets bits 0, 4, 5, 6 and 9, the positions of the null and 0
                // arguments.
                A1_2.a(
                    null, value.isLoading, value.error, topBar, null, null, 0, refresh, navigateToKitty, null,
                    composer, ((flags shl 12) and 0xe000000) or 0xc00, 625,
                )
                composer.r(false)
            }
            composer.r(false)
        } else if (value == AddEntrySaved) {
            composer.Z(-224068394)
            composer.Z(-224067526)
            // Only navigateBack matters here: a slot of 32 rebuilds NavigateBackEffect.
            val invalid = (flags and 0x70) == 32
            var effect = composer.N()
            if (invalid || effect === empty) {
                effect = NavigateBackEffect(navigateBack, null)
                composer.k0(effect)
            }
            val block = effect as NavigateBackEffect
            composer.r(false)
            W.b_2.f(composer, Unit, block)
            composer.r(false)
        } else {
            // An edit state is the only case left; any other value throws what s2_2.g returns.
            if (value !is AddEntryEditState) {
                throw s2_2.g(-224095188, composer, false)
            }
            composer.Z(1643990677)
            // As in the load branch, a NotFoundError runs the effect and addEntryContent is not
            // called.
            if (value.error is NotFoundError) {
                composer.Z(1644021615)
                val toaster = composer.l(ToasterLocals.LocalToaster) as Toaster
                val message = M6.d.S(2131689812, composer)
                composer.Z(-224055027)
                val invalid = composer.j(toaster) or composer.h(message) or ((flags and 0x70) == 32)
                var effect = composer.N()
                if (invalid || effect === empty) {
                    effect = EditErrorEffect(toaster, message, navigateBack, null)
                    composer.k0(effect)
                }
                val block = effect as EditErrorEffect
                composer.r(false)
                W.b_2.f(composer, Unit, block)
                composer.r(false)
            } else {
                composer.Z(1644395909)
                composer.Z(-224046798)
                // Each of the nine view-model references below follows one rule. It is built from
                // viewModel, rebuilt whenever composer.j(viewModel) is true, and then cast to its
                // function type: one argument for a setter, none for the three actions.
                val payerChanged = composer.j(viewModel)
                var payerRef = composer.N()
                if (payerChanged || payerRef === empty) {
                    val reference = viewModel::setPayerParticipant
                    composer.k0(reference)
                    payerRef = reference
                }
                val payerFunction = payerRef as KFunction<*>
                composer.r(false)
                val setPayerParticipant = payerFunction as (Any?) -> Unit
                composer.Z(-224044595)
                val descriptionChanged = composer.j(viewModel)
                var descriptionRef = composer.N()
                if (descriptionChanged || descriptionRef === empty) {
                    val reference = viewModel::setDescription
                    composer.k0(reference)
                    descriptionRef = reference
                }
                val descriptionFunction = descriptionRef as KFunction<*>
                composer.r(false)
                val setDescription = descriptionFunction as (Any?) -> Unit
                composer.Z(-224042713)
                val totalChanged = composer.j(viewModel)
                var totalRef = composer.N()
                if (totalChanged || totalRef === empty) {
                    val reference = viewModel::setTotal
                    composer.k0(reference)
                    totalRef = reference
                }
                val totalFunction = totalRef as KFunction<*>
                composer.r(false)
                val setTotal = totalFunction as (Any?) -> Unit
                composer.Z(-224040950)
                val currencyChanged = composer.j(viewModel)
                var currencyRef = composer.N()
                if (currencyChanged || currencyRef === empty) {
                    val reference = viewModel::setCurrency
                    composer.k0(reference)
                    currencyRef = reference
                }
                val currencyFunction = currencyRef as KFunction<*>
                composer.r(false)
                val setCurrency = currencyFunction as (Any?) -> Unit
                composer.Z(-224039226)
                val dateChanged = composer.j(viewModel)
                var dateRef = composer.N()
                if (dateChanged || dateRef === empty) {
                    val reference = viewModel::setDate
                    composer.k0(reference)
                    dateRef = reference
                }
                val dateFunction = dateRef as KFunction<*>
                composer.r(false)
                val setDate = dateFunction as (Any?) -> Unit
                composer.Z(-224037131)
                val receiverChanged = composer.j(viewModel)
                var receiverRef = composer.N()
                if (receiverChanged || receiverRef === empty) {
                    val reference = viewModel::setReceiverParticipant
                    composer.k0(reference)
                    receiverRef = reference
                }
                val receiverFunction = receiverRef as KFunction<*>
                composer.r(false)
                val setReceiverParticipant = receiverFunction as (Any?) -> Unit
                composer.Z(-224034604)
                val equallyChanged = composer.j(viewModel)
                var equallyRef = composer.N()
                if (equallyChanged || equallyRef === empty) {
                    val reference = viewModel::setEquallyForEveryone
                    composer.k0(reference)
                    equallyRef = reference
                }
                val equallyFunction = equallyRef as KFunction<*>
                composer.r(false)
                val setEquallyForEveryone = equallyFunction as () -> Unit
                composer.Z(-224031913)
                val weightChanged = composer.j(viewModel)
                var weightRef = composer.N()
                if (weightChanged || weightRef === empty) {
                    val reference = viewModel::setDefaultWeightEveryone
                    composer.k0(reference)
                    weightRef = reference
                }
                val weightFunction = weightRef as KFunction<*>
                composer.r(false)
                val setDefaultWeightEveryone = weightFunction as () -> Unit
                composer.Z(-224029489)
                val saveChanged = composer.j(viewModel)
                var saveRef = composer.N()
                if (saveChanged || saveRef === empty) {
                    val reference = viewModel::addOrUpdateEntry
                    composer.k0(reference)
                    saveRef = reference
                }
                val saveFunction = saveRef as KFunction<*>
                composer.r(false)
                val addOrUpdateEntry = saveFunction as () -> Unit
                composer.Z(-224025263)
                // The split action also holds navigateToSplitConfiguration, so that slot equal to
                // 2048 (bits 10-12 holding 0b010) rebuilds AddEntryActions too.
                val splitChanged = composer.j(viewModel) or ((flags and 0x1c00) == 2048)
                var splitAction = composer.N()
                if (splitChanged || splitAction === empty) {
                    splitAction = AddEntryActions(viewModel, navigateToSplitConfiguration, 0)
                    composer.k0(splitAction)
                }
                val openSplitConfiguration = splitAction as () -> Unit
                composer.r(false)
                // (flags shr 6) and 0x38e moves topBarNavigate's slot (bits 7-9) to bits 1-3 and
                // navigateToKitty's (13-15) to bits 7-9, matching addEntryContent's second flags.
                // The middle slot is masked out because openSplitConfiguration is built here
                // rather than passed in. changed 0 leaves all ten first slots for addEntryContent
                // to check.
                addEntryContent(
                    value, setPayerParticipant, setDescription, setTotal, setCurrency, setDate,
                    setReceiverParticipant, setEquallyForEveryone, setDefaultWeightEveryone, addOrUpdateEntry,
                    topBarNavigate, openSplitConfiguration, navigateToKitty, composer, 0,
                    (flags shr 6) and 0x38e,
                )
                composer.r(false)
            }
            composer.r(false)
        }
    }
    // The restart block gets the caller's changed, not the computed flags.
    val scope = composer.v()
    if (scope != null) {
        scope.d = ScreenRestart(viewModel, navigateBack, topBarNavigate, navigateToSplitConfiguration, navigateToKitty, changed)
    }
}

fun addEntryContent(
    state: AddEntryEditState,
    setPayerParticipant: (Any?) -> Unit,
    setDescription: (Any?) -> Unit,
    setAmount: (Any?) -> Unit,
    setCurrency: (Any?) -> Unit,
    setDate: (Any?) -> Unit,
    setReceiverParticipant: (Any?) -> Unit,
    setEquallyForEveryone: () -> Unit,
    setDefaultWeightForEveryone: () -> Unit,
    addOrUpdateEntry: () -> Unit,
    topBarNavigate: (Any?) -> Unit,
    navigateToConfigureSplit: () -> Unit,
    navigateToKitty: () -> Unit,
    composer: W.o_2,
    changed: Int,
    changed1: Int,
) {
    composer.b0(1082199683)
    // The first ten parameters take three bits each in changed, from bits 1-3 up to bits 28-30 for
    // addOrUpdateEntry. The last three take bits 1-9 of changed1.
    var dirty = if ((changed and 6) == 0) (if (composer.j(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(setPayerParticipant)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(setDescription)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(setAmount)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.j(setCurrency)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.j(setDate)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.j(setReceiverParticipant)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.j(setEquallyForEveryone)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.j(setDefaultWeightForEveryone)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.j(addOrUpdateEntry)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.j(topBarNavigate)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.j(navigateToConfigureSplit)) 32 else 16)
    }
    val flags1 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.j(navigateToKitty)) 256 else 128) else dirty1
    // 306783378 is 0x12492492, a 2 in each of the ten slots, and 146 is the same for the three
    // slots of flags1.
    if ((dirty and 0x12492493) == 306783378 && (flags1 and 0x93) == 146 && composer.D()) {
        composer.T()
    } else {
        composer.Z(1223324143)
        var holder = composer.N()
        val empty = W.k_2.a
        // The submitted holder, W.b_2.s(false), is built only when composer.N() returns the
        // W.k_2.a value; otherwise the stored one is used.
        if (holder === empty) {
            holder = W.b_2.s(false)
            composer.k0(holder)
        }
        val submittedState = holder as W.Z_2<Boolean>
        composer.r(false)
        // submitted goes to AddEntryForm, and setSubmitted goes to SaveActions together with
        // addOrUpdateEntry.
        val submitted = submittedState.e() as Boolean
        val setSubmitted = submittedState.a()
        composer.Z(1223326559)
        // The save action is rebuilt when addOrUpdateEntry's slot (bits 28-30) equals 0x20000000
        // or composer.h(setSubmitted) is true.
        val invalid = ((dirty and 0x70000000) == 536870912) or composer.h(setSubmitted)
        var saveAction = composer.N()
        if (invalid || saveAction === empty) {
            saveAction = SaveActions(setSubmitted, addOrUpdateEntry, 0)
            composer.k0(saveAction)
        }
        val onSave = saveAction as () -> Unit
        composer.r(false)
        val expense = Expense
        val entryType: EntryType = state.entryType
        val isExpense = entryType == expense
        val editing = state.isEditing
        val titleRes: Int
        // Expense, income and transfer each have one title id for a new entry and one for editing,
        // and the second test of each type is reached only while editing. Example: an income being
        // edited fails both expense tests and the first income test, and gets 2131689818.
        if (isExpense && !editing) {
            titleRes = 2131689813
        } else if (entryType == expense) {
            titleRes = 2131689816
        } else {
            val income = Income
            if (entryType == income && !editing) {
                titleRes = 2131689815
            } else if (entryType == income) {
                titleRes = 2131689818
            } else {
                val transfer = Transfer
                if (entryType == transfer && !editing) {
                    titleRes = 2131689814
                } else {
                    // Any other entry type throws here, so only the three types above reach the
                    // form.
                    if (entryType != transfer) {
                        throw RuntimeException("Settlements cannot be added or edited")
                    }
                    titleRes = 2131689817
                }
            }
        }
        // Editing picks the first button id and the Close icon, and a new entry gets the second id
        // and the back icon.
        val buttonRes = if (editing) 2131689527 else 2131689516
        val icon = if (editing) NavigationIcon.Close else NavigationIcon.NavigateBack
        val scrollState = Q2.h.B0(composer)
        // The top bar gets the icon, the title and button ids, onSave and the state.
        val topBar = e0.j_2.d(1082339756, AddEntryTopBar(icon, topBarNavigate, titleRes, buttonRes, onSave, state), composer)
        // AddEntryForm gets the scroll state from Q2.h.B0, the state, submitted and every setter,
        // but not navigateToKitty.
        val content = e0.j_2.d(
            636167491,
            AddEntryForm(
                scrollState, state, setDescription, submitted, setPayerParticipant, setReceiverParticipant,
                setAmount, setCurrency, setDate, setEquallyForEveryone, setDefaultWeightForEveryone,
                navigateToConfigureSplit,
            ),
            composer,
        )
        // Bits 25-27 take navigateToKitty's slot from flags1 (bits 7-9 shifted by 18). 0x30000c00
        // fills the fourth and tenth slots, topBar's and content's. 241 sets bits 0 and 4-7, the
        // positions of the null and 0 arguments.
        A1_2.a(
            null, state.isLoading, state.error, topBar, null, null, 0, null, navigateToKitty, content, composer,
            ((flags1 shl 18) and 0xe000000) or 0x30000c00, 241,
        )
    }
    // AddEntryContentRestart gets both of the caller's flag words unchanged.
    val scope = composer.v()
    if (scope != null) {
        scope.d = AddEntryContentRestart(
            state, setPayerParticipant, setDescription, setAmount, setCurrency, setDate, setReceiverParticipant,
            setEquallyForEveryone, setDefaultWeightForEveryone, addOrUpdateEntry, topBarNavigate,
            navigateToConfigureSplit, navigateToKitty, changed, changed1,
        )
    }
}
