/*
 * Writes one participant's part of a weighted split. The amount is the per-weight amount times the
 * weight (1.0 when weights are equal), rounded to the currency's digits, plus the remainder when
 * the participant is listed in remainderParticipantIds. Locked and excluded shares keep their
 * values.
 */
package app.kitty3

import amounts.roundAndFormat
import app.state2.StateHolder
import keys.amountErrorKey
import keys.amountKey
import keys.amountTextKey
import app.model2.ParticipantShare

class WeightedShareUpdater(
    val remainderParticipantIds: ArrayList<String>,
    val remainder: Double,
    val equalWeights: Boolean,
    val amountPerWeight: Double,
    val state: SplitState,
) : Function2<StateHolder<ParticipantShare>, ParticipantShare, Unit> {
    override fun invoke(
        shareStateHolder: StateHolder<ParticipantShare>,
        share: ParticipantShare,
    ) {
        if (share.isIncluded && !share.isLocked) {
            val participant = share.participant
            // Only listed participants get the remainder, for example 3.33 + 0.01 = 3.34, while
            // everyone else adds 0.0.
            val extra = if (remainderParticipantIds.contains(participant.id)) remainder else 0.0
            val weight = if (equalWeights) 1.0 else participant.weight
            // The share is rounded before the correction, as the split counted it: rounding after it
            // could miss the total (0.015 - 0.01 rounds to 0.00).
            val rounded = roundAndFormat(
                roundAndFormat(amountPerWeight * weight, state.currency.decimalDigits).first + extra,
                state.currency.decimalDigits,
            )
            // The amount, its text and the cleared error are written together, so the three stay
            // consistent for this share.
            shareStateHolder.update(
                key = ParticipantShare.amountKey,
                value = rounded.first,
            )
            shareStateHolder.update(
                key = ParticipantShare.amountTextKey,
                value = rounded.second,
            )
            // Clears any error present.
            shareStateHolder.update(
                key = ParticipantShare.amountErrorKey,
                value = null,
            )
        }
    }
}
