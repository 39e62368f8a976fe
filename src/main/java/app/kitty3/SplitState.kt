/*
 * Holds the editable state of splitting one total among participants: the typed total and its
 * parsed value, validation errors, the chosen SplitMode and the list of ParticipantShare. The
 * derived flags only read these fields. The two split functions return new share lists without
 * changing the state, so a caller has to copy the result into shares itself. Serialization goes
 * through SplitStateSerializer, whose defaults match the ones declared here.
 */
package app.kitty3

import app.model2.Currency2
import app.model2.Participant
import app.model2.ParticipantShare
import app.model2.SplitMode
import app.util.roundToCurrency
import kotlinx.serialization.Serializable

@Serializable(with = SplitStateSerializer::class)
data class SplitState(
    val participants: List<Participant>,
    val currency: Currency2,
    val total: String = "",
    val totalDouble: Double? = null,
    val totalTouched: Boolean = false,
    val splitMode: SplitMode = SplitMode.EQUAL,
    val totalError: ValidationError? = AmountRequired.INSTANCE,
    val selectAllParticipantsError: ValidationError? = null,
    val shares: List<ParticipantShare>,
) {
    companion object

    /**
     * Share errors count only for included shares, and only in the mode that shows them: percent
     * errors in OVERVIEW and amount errors in ENTRIES. In every other mode they are ignored.
     */
    val hasError: Boolean
        get() = totalError != null || selectAllParticipantsError != null ||
            (splitMode == SplitMode.OVERVIEW &&
                shares.isNotEmpty() &&
                shares.any { it.included && it.percentError != null }) ||
            (splitMode == SplitMode.ENTRIES &&
                shares.isNotEmpty() &&
                shares.any { it.included && it.amountError != null })

    /**
     * Outside EQUAL mode this is false even when everyone is included. An empty share list counts
     * as everybody included.
     */
    val isEverybodyIncluded: Boolean
        get() = splitMode == SplitMode.EQUAL && shares.all { it.included }

    /**
     * Counts included shares, not participants, whatever the mode.
     */
    val hasSingleParticipant: Boolean
        get() = shares.count { it.included } == 1

    // Excluded participants need a zero weight; every share must keep its participant's weight.
    val isAmountSplitValid: Boolean
        get() = splitMode == SplitMode.WEIGHTS &&
            shares.all { s ->
                if (s.included) {
                    s.weightDouble == s.participant.weight
                } else {
                    s.participant.weight == 0.0 && s.weightDouble == s.participant.weight
                }
            }

    /**
     * Rebuilds both lists by calling copy() on every participant, every share and each share's
     * participant. All other fields stay as they are.
     */
    fun reset(): SplitState =
        copy(
            participants = participants
                .map { it.copy() },
            shares = shares
                .map { s ->
                    s.copy(
                        participant =
                            s.participant.copy()
                    )
                }
        )

    fun splitEvenly(): List<ParticipantShare> {
        // Without a parsed total, the shares come back unchanged.
        val amount = totalDouble ?: return shares

        val count =
            shares.count { it.included }

        // If nobody is included, 0.0 avoids a division by zero, and the map below then leaves
        // every share untouched.
        val divided =
            if (count > 0) {
                amount / count.toDouble()
            } else {
                0.0
            }

        val flooredInCurrency =
            roundToCurrency(
                divided,
                currency.decimalDigits
            )

        // Every included share gets the same rounded value. For example, 10.0 split among 3 gives
        // each share the rounding of 3.333…, so no share absorbs the rounding remainder. Excluded
        // shares keep whatever share they had.
        return shares.map { s ->
            if (!s.included) {
                s
            } else {
                s.copy(
                    share = flooredInCurrency.second,
                    shareDouble = flooredInCurrency.first
                )
            }
        }
    }

    fun splitProportionally(): List<ParticipantShare> {
        val total =
            totalDouble ?: return shares

        val totalWeight =
            shares
                .filter { it.included }
                .sumOf {
                    it.weightDouble ?: 0.0
                }

        // A zero weight sum would divide by zero, so the shares are returned unchanged. This also
        // covers the case where nobody is included.
        if (totalWeight == 0.0) return shares

        // Unlike splitEvenly, excluded shares are rewritten with the rounding of 0.0. Example: a
        // total of 100 with included weights 1 and 3 gives 100 * 1/4 = 25 and 100 * 3/4 = 75
        // before rounding.
        return shares.map { s ->
            val weight =
                if (s.included) s.weightDouble ?: 0.0 else 0.0

            val share =
                total * (weight / totalWeight)

            val rounded =
                roundToCurrency(
                    share,
                    currency.decimalDigits
                )

            s.copy(
                share = rounded.second,
                shareDouble = rounded.first
            )
        }
    }
}
