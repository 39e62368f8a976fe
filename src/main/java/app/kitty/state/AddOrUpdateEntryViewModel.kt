package app.kitty.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.serialization.saved
import androidx.lifecycle.viewModelScope
import app.kitty3.KittyRepository
import app.kitty3.SplitState
import app.kitty3.ShareUpdateAction
import app.kitty3.SplitStateFactory
import app.model2.Currency2
import app.model2.EntryType
import app.model2.Participant
import app.model2.ParticipantShare
import app.model2.SplitMode
import app.net.EntryDescriptionRequiredError
import app.state2.StateHolder
import kotlinx.datetime.LocalDate
import arrow.optics.copy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.take
import app.kitty3.catchErrors
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddOrUpdateEntryViewModel(
    savedStateHandle: SavedStateHandle,
    val kittyKey: String,
    val uuid: String?,
    val rule: KittyRepository?
) : ViewModel() {
    private var _savedState: AddOrUpdateEntryViewModelState by savedStateHandle.saved(
        AddOrUpdateEntryViewModelState.serializer()
    ) { InitialEditState(isEdit = uuid != null) }

    val stateFlow = MutableStateFlow(_savedState)
    val state: StateFlow<AddOrUpdateEntryViewModelState>

    init {
        // every new state is written back to the saved state handle
        state = stateFlow
            .onEach { _savedState = it }
            .stateIn(viewModelScope, SharingStarted.Lazily, _savedState)
    }

    /**
     * Clears the error of the entry state.
     */
    fun resetState() {
        stateFlow.update {
            it.copy {
                AddOrUpdateEntryViewModelState.addOrUpdateEntryState.error set null
            }
        }
    }

    fun load() {
        viewModelScope.launch {
            if (uuid == null) {
                rule?.refreshKitty(kittyKey)?.collect(ActionCollector(this@AddOrUpdateEntryViewModel, 2))
            } else {
                rule?.queryEntry(kittyKey, uuid)?.take(1)?.catchErrors()?.collect(ActionCollector(this@AddOrUpdateEntryViewModel, 1))
            }
        }
    }

    fun setEntryType(entryType: EntryType) {
        stateFlow.update {
            AddOrUpdateEntryViewModelState.addOrUpdateEntryState.entryType.set(it, entryType)
        }
    }

    // The form (the names the entry screens call) and the split configuration, which works on a draft.

    /** Loads the group (and the entry to edit) while the form isn't there yet. */
    fun startLoading() {
        if (stateFlow.value is InitialEditState) load()
    }

    private fun updateForm(change: (AddOrUpdateEntryState) -> AddOrUpdateEntryState) =
        stateFlow.update { if (it is AddOrUpdateEntryState) change(it) else it }

    private fun updateDraft(change: (SplitState) -> SplitState) =
        updateForm { it.copy(splitStateDraft = change(it.splitStateDraft)) }

    private fun updateShare(participantId: String, change: (ParticipantShare) -> ParticipantShare) =
        updateDraft { split -> split.copy(shares = split.shares.map { if (it.participant.id == participantId) change(it) else it }) }

    fun setDescription(description: String) = updateForm {
        it.copy(description = description, descriptionError = if (description.isBlank()) EntryDescriptionRequiredError.INSTANCE else null)
    }

    fun setTotal(total: String) = updateForm {
        it.copy(splitState = it.splitState.withTotal(total), splitStateDraft = it.splitStateDraft.withTotal(total))
    }

    fun setCurrency(currency: Currency2) = updateForm {
        val withCurrency = CurrencySplitMapper(0, currency)
        it.copy(splitState = withCurrency(it.splitState) as SplitState, splitStateDraft = withCurrency(it.splitStateDraft) as SplitState)
    }

    fun setDate(date: LocalDate) = updateForm { it.copy(date = date) }

    fun setPayerParticipant(participant: Participant) = updateForm { it.copy(payerParticipant = participant) }

    fun setReceiverParticipant(participant: Participant) =
        updateForm { it.copy(receiverParticipant = participant, receiverParticipantSet = true) }

    /** Splits equally among everybody (the total kept). */
    fun setEquallyForEveryone() = resetSplit(SplitMode.EQUAL)

    /** Splits by everybody's default weight (the total kept). */
    fun setDefaultWeightEveryone() = resetSplit(SplitMode.PROPORTIONAL)

    private fun resetSplit(mode: SplitMode) = updateForm {
        val split = SplitStateFactory.fromParticipants(it.splitState.currency, it.kitty.participants, mode).withTotal(it.splitState.total)
        it.copy(splitState = split, splitStateDraft = split)
    }

    /** Starts configuring the split from the entry's split. */
    fun prepare() = updateForm { it.copy(splitStateDraft = it.splitState) }

    fun setSplitMode(mode: SplitMode) = updateDraft { it.copy(splitMode = mode) }

    fun setShareIncluded(participantId: String, included: Boolean) = updateShare(participantId) { it.copy(enabled = included) }

    fun setShareWeight(participantId: String, weight: String) = updateShare(participantId) { it.withWeight(weight) }

    /** Fixes the share's amount (ShareUpdateAction 0): a number from 0 up to the maximum, else the share shows IllegalAmount. */
    fun setShareAmount(participantId: String, amount: String) = updateShare(participantId) { share ->
        val number = parseNumber(amount)?.takeIf { it >= 0.0 && it < MAX_ENTRY_AMOUNT }
        StateHolder<ParticipantShare>().apply { value = share; ShareUpdateAction(0, amount, number)(this, share) }.value as ParticipantShare
    }

    /** Takes the draft as the entry's split if it passes the split's checks; else the draft shows its error and false is answered. */
    fun applySplit(): Boolean {
        updateDraft { it.checked() }
        val form = stateFlow.value as? AddOrUpdateEntryState ?: return false
        if (form.splitStateDraft.hasError) return false
        updateForm { it.copy(splitState = it.splitStateDraft) }
        return true
    }

    /** Saves the entry (SaveEntryJob) once the description and the split pass their checks. */
    fun addOrUpdateEntry() {
        updateForm { it.copy(splitState = it.splitState.checked()) }
        val form = stateFlow.value as? AddOrUpdateEntryState ?: return
        if (form.descriptionError == null) viewModelScope.launch { SaveEntryJob(this@AddOrUpdateEntryViewModel).invoke(this) }
    }
}
