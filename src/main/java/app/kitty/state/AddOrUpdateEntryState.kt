package app.kitty.state

import app.model2.Currency2
import app.model2.EntryType
import app.model2.Kitty
import app.model2.Participant
import app.model2.SplitMode
import app.kitty3.ActionError
import app.kitty3.SplitState
import app.net.ValidationError
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class AddOrUpdateEntryState(
    val kitty: Kitty,
    val currencies: List<Currency2>,
    val description: String,
    val descriptionError: ValidationError? = ValidationError.None,
    val date: LocalDate,
    val entryType: EntryType = EntryType.Expense,
    val payerParticipant: Participant = kitty.kitty,
    val receiverParticipant: Participant = kitty.participants.first { it != kitty.kitty },
    val receiverParticipantSet: Boolean = false,
    val splitState: SplitState = SplitState.create(
        kitty.baseCurrency,
        kitty.participants,
        if (kitty.usesShares) SplitMode.Shares else SplitMode.Equal
    ),
    val splitStateDraft: SplitState = splitState.reset(),
    val isEdit: Boolean = false,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : AddOrUpdateEntryViewModelState()
