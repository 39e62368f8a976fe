package app.kitty.state

import app.model2.Kitty
import app.net.ParticipantValidator
import java.math.BigDecimal
import java.math.RoundingMode

// StateCollector2's names for the participant form's states and its view model's state holder.
typealias KittyFormState = AddOrUpdateParticipantViewModelState
typealias KittyFormInitial = InitialUpdateState

/** The form loaded: empty for a new participant, the participant's name and default weight ([amount]) when one is changed. */
fun KittyFormLoaded(isEdit: Boolean, name: String = "", amount: String = "1", kitty: Kitty) =
    AddOrUpdateParticipantFormState(isUpdate = isEdit, name = name, nameError = ParticipantValidator.validateName(name), defaultWeight = amount, kitty = kitty)

/** The participant is saved: back to the list. */
val KittyFormDone: KittyFormState get() = AddOrUpdateParticipantViewModelState.NavigateBack

/** The form, when the state is the form. */
val AddOrUpdateParticipantViewModelState.Companion.loaded get() = AddOrUpdateParticipantViewModelState.form

val AddOrUpdateParticipantViewModel.mutableState get() = state
var AddOrUpdateParticipantViewModel.currentState: KittyFormState
    get() = getState()
    set(value) = setState(value)

/** [value] rounded half-up to at most [maxDecimals] decimals and written with at least [minDecimals]. */
fun formatAmount(value: Double, minDecimals: Int, maxDecimals: Int): String {
    val rounded = BigDecimal.valueOf(value).setScale(maxDecimals, RoundingMode.HALF_UP).stripTrailingZeros()
    return rounded.setScale(maxOf(rounded.scale(), minDecimals)).toPlainString()
}

/** The loaded participant's default weight. */
val app.model2.KittyDetails.amount: Double get() = defaultWeight
