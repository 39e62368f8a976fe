/*
 * Resets a participant share to zero in the split's currency. The stored amount and its formatted
 * text both come from rounding 0.0 to the currency's decimal digits, so the text matches how other
 * amounts in that currency are shown. Locked shares are skipped.
 */
package app.kitty3

import amounts.roundAndFormat
import app.state2.StateHolder
import keys.amountKey
import keys.amountTextKey
import app.model2.ParticipantShare

class ZeroShareUpdater(
    val state: SplitState,
    val kind: Int,
) : Function2<StateHolder<ParticipantShare>, ParticipantShare, Unit> {
    override fun invoke(
        stateHolder: StateHolder<ParticipantShare>,
        share: ParticipantShare,
    ) {
        // Both kinds take the same steps, so kind only selects the branch.
        when (kind) {
            0 -> {
                // Any amount error already on the share is left as it is.
                if (!share.isLocked) {
                    val rounded = roundAndFormat(0.0, state.currency.decimalDigits)
                    stateHolder.update(
                        key = ParticipantShare.amountKey,
                        value = rounded.first,
                    )
                    stateHolder.update(
                        key = ParticipantShare.amountTextKey,
                        value = rounded.second,
                    )
                }
            }

            else -> {
                if (!share.isLocked) {
                    val rounded = roundAndFormat(0.0, state.currency.decimalDigits)
                    stateHolder.update(
                        key = ParticipantShare.amountKey,
                        value = rounded.first,
                    )
                    stateHolder.update(
                        key = ParticipantShare.amountTextKey,
                        value = rounded.second,
                    )
                }
            }
        }
    }
}
