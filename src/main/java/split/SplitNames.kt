package split

import app.kitty3.SplitState
import app.kitty3.TotalAndSharesNotMatching
import app.kitty3.ValidationError
import app.kitty3.WeightedShareUpdater
import app.kitty3.ZeroShareUpdater
import app.model2.Currency2
import app.model2.ParticipantShare
import app.state2.StateHolder

// The split state and its updaters under the names the split rules (app/kitty/ui/SplitRules.kt) use.

typealias SplitFormState = SplitState

/** The shares of the split. */
val SplitState.entries: List<ParticipantShare> get() = shares

/** The split mode, as the split rules compare it with the mode objects (model/SplitModeNames.kt). */
val SplitState.mode: Any get() = splitMode

/** The total as a number, null while it isn't one. */
val SplitState.total: Double? get() = totalDouble

val SplitState.error: ValidationError? get() = totalError

/** The currency's number of decimals. */
val Currency2.decimals: Int get() = decimalDigits

/** A share whose amount the user fixed. */
val ParticipantShare.hasFixedAmount: Boolean get() = amountTouched

/** The total differs from the sum of the fixed shares. */
val AmountsMismatchError: ValidationError get() = TotalAndSharesNotMatching.INSTANCE

/** Sets the free shares by weight, [correction] more for each of [correctedIds] (kitty3/WeightedShareUpdater.kt). */
fun RemainderDistribution(
    correctedIds: List<String>,
    correction: Double,
    splitEvenly: Boolean,
    amountPerWeight: Double,
    state: SplitState,
): (Any?, Any?) -> Any? {
    val updater = WeightedShareUpdater(ArrayList(correctedIds), correction, splitEvenly, amountPerWeight, state)
    return { holder, share -> updater(holder as StateHolder<ParticipantShare>, share as ParticipantShare) }
}

/** Sets the free shares to zero (kitty3/ZeroShareUpdater.kt). */
fun SharesUpdate(state: SplitState, kind: Int): (Any?, Any?) -> Any? {
    val updater = ZeroShareUpdater(state, kind)
    return { holder, share -> updater(holder as StateHolder<ParticipantShare>, share as ParticipantShare) }
}

/** The total was typed: the amounts are split from it, else it follows the fixed amounts. */
val SplitState.useTotal: Boolean get() = totalTouched

/** The total is over the maximum an amount may be. */
val AmountTooLargeError: ValidationError get() = app.kitty3.AmountMaximumExceeded.INSTANCE

/** The included shares' weights sum to zero. */
val SharesZeroError: ValidationError get() = app.kitty3.SumOfWeightsIsZero.INSTANCE
