package app.kitty.state

import amounts.decimalFactor
import amounts.formatAmount
import app.kitty3.AmountMaximumExceeded
import app.kitty3.AmountRequired
import app.kitty3.IllegalAmount
import app.kitty3.IllegalWeight
import app.kitty3.NoParticipantSelected
import app.kitty3.SplitState
import app.kitty3.SplitStateFactory
import app.kitty3.SumOfWeightsIsZero
import app.kitty3.TotalAndSharesNotMatching
import app.kitty3.ValidationError
import app.kitty3.formatDecimal
import app.kitty3.isIncluded
import app.model2.Entry
import app.model2.Participant
import app.model2.ParticipantShare
import app.model2.SplitMode
import kotlin.math.roundToLong

// The checks of an entry's amount and split: the amount is required, legal and below the
// maximum; weights and fixed amounts are legal numbers; the included weights don't sum to zero; the
// fixed amounts make up the total; at least one participant takes part.

/** Amounts must stay below this. */
const val MAX_ENTRY_AMOUNT = 1e9

/** The number typed in [text] (a decimal comma counts as a point), null when it isn't one. */
internal fun parseNumber(text: String): Double? = text.trim().replace(',', '.').toDoubleOrNull()

/** The split with the total typed as [text], and the total's own error. */
internal fun SplitState.withTotal(text: String): SplitState {
    val amount = parseNumber(text)
    val error: ValidationError? = when {
        text.isBlank() -> AmountRequired.INSTANCE
        amount == null || amount < 0.0 -> IllegalAmount.INSTANCE
        amount >= MAX_ENTRY_AMOUNT -> AmountMaximumExceeded.INSTANCE
        else -> null
    }
    return copy(total = text, totalDouble = amount.takeIf { error == null }, totalTouched = true, totalError = error)
}

/** [share] with its weight typed as [text]. */
internal fun ParticipantShare.withWeight(text: String): ParticipantShare {
    val weight = parseNumber(text)?.takeIf { it >= 0.0 }
    return copy(weight = text, weightDouble = weight, weightError = if (weight == null) IllegalWeight.INSTANCE else null, weightTouched = true)
}

/**
 * The split with the errors of the whole split set: nobody included ([NoParticipantSelected]), included
 * weights summing to zero ([SumOfWeightsIsZero]), fixed amounts that don't make up the total in minor
 * units ([TotalAndSharesNotMatching]). An error of the total itself stays.
 */
internal fun SplitState.checked(): SplitState {
    val included = shares.filter { it.isIncluded }
    val ownError = totalError.takeUnless { it == TotalAndSharesNotMatching.INSTANCE || it == SumOfWeightsIsZero.INSTANCE }
    val total = totalDouble
    val splitError: ValidationError? = when {
        ownError != null || total == null || included.isEmpty() -> ownError
        splitMode == SplitMode.WEIGHTS && included.all { it.weightError == null } &&
            included.sumOf { it.weightDouble ?: 0.0 } == 0.0 -> SumOfWeightsIsZero.INSTANCE
        splitMode == SplitMode.AMOUNT && included.all { it.shareError == null } &&
            minorUnits(included.sumOf { it.shareDouble ?: 0.0 }) != minorUnits(total) -> TotalAndSharesNotMatching.INSTANCE
        else -> null
    }
    return copy(totalError = splitError, selectAllParticipantsError = if (included.isEmpty()) NoParticipantSelected.INSTANCE else null)
}

private fun SplitState.minorUnits(amount: Double): Long = (amount * decimalFactor(currency.decimalDigits)).roundToLong()

/** The split of this entry as the form edits it: every participant of the group, those of the entry included. */
internal fun Entry.splitState(participants: List<Participant>): SplitState {
    val byParticipant = shares.associateBy { it.participant.id }
    val fixed = splitMode == SplitMode.AMOUNT
    return SplitStateFactory.fromAmount(
        total,
        currency,
        splitMode,
        participants.map { participant ->
            val share = byParticipant[participant.id]
            val weight = share?.weight ?: participant.defaultWeight
            ParticipantShare(
                participant,
                share = share?.let { formatAmount(it.amount, currency.decimalDigits).second }.orEmpty(),
                shareDouble = share?.amount,
                shareError = if (share == null && fixed) IllegalAmount.INSTANCE else null,
                weight = formatDecimal(weight, 0, 3),
                weightDouble = weight,
                weightError = null,
                enabled = share != null,
                amountTouched = fixed && share != null,
            )
        },
        participants,
    )
}
