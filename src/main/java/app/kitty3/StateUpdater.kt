/*
 * Returns a copy of a form state with one property replaced, with the constructor's index choosing
 * which state type and which property. invoke casts p1 to the state type and p2 to the property's
 * type, then passes p2 as the single named argument to copy. For example, StateUpdater(1)(state,
 * 12.5) returns state.copy(totalDouble = 12.5).
 */
package app.kitty3

import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateParticipantFormState
import app.kitty.state.CreateKittyState
import app.model2.Currency2
import app.model2.EntryType
import app.model2.Participant
import app.model2.Kitty
import app.icons.Icon
import app.validation.ValidationError

/**
 * The index is the only stored value, so one instance can be reused for any state of the matching
 * type.
 */
public class StateUpdater(
  private val caseIndex: Int,
  ) : (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
      // Indices 0 to 3 expect SplitState, 4 to 15 AddOrUpdateEntryState, 16 to 22
      // AddOrUpdateParticipantFormState, and 23 and above CreateKittyState. A p1 or p2 of the
      // wrong type throws ClassCastException.
      return when (caseIndex) {
        0 -> (p1 as SplitState).copy(totalError = p2 as SplitError?)
        1 -> (p1 as SplitState).copy(totalDouble = p2 as Double?)
        2 -> (p1 as SplitState).copy(evenSplit = p2 as Boolean)
        3 -> (p1 as SplitState).copy(currency = p2 as Currency2)
        4 -> (p1 as AddOrUpdateEntryState).copy(receiverParticipant = p2 as Participant)
        5 -> (p1 as AddOrUpdateEntryState).copy(isEdit = p2 as Boolean)
        6 -> (p1 as AddOrUpdateEntryState).copy(error = p2 as ScreenError?)
        7 -> (p1 as AddOrUpdateEntryState).copy(splitStateDraft = p2 as SplitState)
        8 -> (p1 as AddOrUpdateEntryState).copy(loading = p2 as Boolean)
        9 -> (p1 as AddOrUpdateEntryState).copy(kitty = p2 as Kitty)
        10 -> (p1 as AddOrUpdateEntryState).copy(entryType = p2 as EntryType)
        11 -> (p1 as AddOrUpdateEntryState).copy(icon = p2 as Icon)
        12 -> (p1 as AddOrUpdateEntryState).copy(kittyError = p2 as ValidationError?)
        13 -> (p1 as AddOrUpdateEntryState).copy(currencies = p2 as String)
        14 -> (p1 as AddOrUpdateEntryState).copy(payerParticipant = p2 as Participant)
        15 -> (p1 as AddOrUpdateEntryState).copy(splitState = p2 as SplitState)
        16 -> (p1 as AddOrUpdateParticipantFormState).copy(showErrors = p2 as Boolean)
        17 -> (p1 as AddOrUpdateParticipantFormState).copy(error = p2 as ScreenError?)
        18 -> (p1 as AddOrUpdateParticipantFormState).copy(name = p2 as String)
        19 -> (p1 as AddOrUpdateParticipantFormState).copy(nameError = p2 as ValidationError?)
        20 -> (p1 as AddOrUpdateParticipantFormState).copy(emailError = p2 as ValidationError?)
        21 -> (p1 as AddOrUpdateParticipantFormState).copy(email = p2 as String)
        22 -> (p1 as AddOrUpdateParticipantFormState).copy(isUpdate = p2 as Boolean)
        23 -> (p1 as CreateKittyState).copy(participantNameError = p2 as ValidationError?)
        // Generic types are erased at runtime, so only the List itself is checked, not its
        // elements.
        24 -> (p1 as CreateKittyState).copy(participants = p2 as List<Any?>)
        25 -> (p1 as CreateKittyState).copy(eventName = p2 as String)
        26 -> (p1 as CreateKittyState).copy(eventNameError = p2 as ValidationError?)
        27 -> (p1 as CreateKittyState).copy(creatorEmailError = p2 as ValidationError?)
        28 -> (p1 as CreateKittyState).copy(loading = p2 as Boolean)
        else -> (p1 as CreateKittyState).copy(creatorName = p2 as String)
      }
    }
}
