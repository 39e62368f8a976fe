/*
 * Builds SplitState values in two ways. From a known amount, the total is marked as touched and
 * valid. From a participant list, there is no total yet and one share per participant carries that
 * participant's weight.
 */
package app.kitty3

import app.model2.Currency2
import app.model2.Participant
import app.model2.ParticipantShare
import app.model2.SplitMode
import kotlinx.serialization.KSerializer

object SplitStateFactory {
    /**
     * Returns the same custom serializer that SplitState's annotation names.
     */
    fun serializer(): KSerializer<SplitState> = SplitStateSerializer

    /**
     * The total text comes from formatAmount with the currency code, totalTouched is true and
     * totalError is cleared.
     */
    fun fromAmount(
        amount: Double,
        currency: Currency2,
        splitMode: SplitMode,
        shares: List<ParticipantShare>,
        participants: List<Participant>
    ) = SplitState(
        participants,
        currency,
        formatAmount(amount, currency.code, true),
        amount,
        true,
        // An included share whose weight differs from its participant's leaves the default weights for weights
        if (splitMode == SplitMode.PROPORTIONAL && shares.any { it.isIncluded && it.weightDouble != it.participant.weight })
            SplitMode.WEIGHTS else splitMode,
        totalError = null,
        shares = shares,
    )

    /**
     * The total is left empty and totalError keeps its AmountRequired default, so hasError is true
     * for the new state. Each share's weight text is formatted from the participant's weight.
     */
    fun fromParticipants(
        currency: Currency2,
        participants: List<Participant>,
        splitMode: SplitMode
    ) = SplitState(
        currency = currency,
        participants = participants,
        splitMode = splitMode,
        shares = participants.map {
            ParticipantShare(
                it, weight = formatDecimal(it.weight, 0, 3), weightDouble = it.weight, weightError = null
            )
        },
        totalTouched = false
    )
}
