/*
 * Editable state of the add-or-update entry screen, whose defaults come from the kitty and the
 * description. Several defaults read earlier constructor parameters, so the parameter order
 * matters.
 */
package app.kitty.state

import app.model2.Currency2
import app.model2.EntryType
import app.model2.Kitty
import app.model2.Participant
import app.model2.SplitMode
import app.kitty3.ActionError
import app.kitty3.SplitState
import app.kitty3.SplitStateFactory
import app.net.EntryDescriptionRequiredError
import app.net.ValidationError
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A blank description starts with EntryDescriptionRequiredError. The payer defaults to the viewing
 * participant, and the receiver defaults to the first other participant, or to the viewer when
 * there is no other. The split uses the home currency and all participants, PROPORTIONAL with
 * custom weights and EQUAL otherwise, and the draft starts as splitState.reset().
 */
@Serializable
data class AddOrUpdateEntryState(
    val kitty: Kitty,
    val currencies: List<Currency2>,
    val description: String,
    val descriptionError: ValidationError? = if (description.isBlank()) EntryDescriptionRequiredError.INSTANCE else null,
    val date: LocalDate,
    val entryType: EntryType = EntryType.Expense,
    val payerParticipant: Participant = kitty.viewingParticipant,
    val receiverParticipant: Participant = kitty.participants.firstOrNull { it != kitty.viewingParticipant } ?: kitty.viewingParticipant,
    val receiverParticipantSet: Boolean = false,
    val splitState: SplitState = SplitStateFactory.fromParticipants(
        kitty.homeCurrency,
        kitty.participants,
        if (kitty.hasCustomWeights) SplitMode.PROPORTIONAL else SplitMode.EQUAL
    ),
    val splitStateDraft: SplitState = splitState.reset(),
    val isEdit: Boolean = false,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : AddOrUpdateEntryViewModelState()
