package lambdas

import app.model2.ParticipantShare
import app.state2.StateHolder
import keys.amountKey
import keys.amountTextKey

/**
 * A step on each share of a split by weights (kind 23, as sendAmountWithFallback runs it once the weights are
 * valid): the share's amount is cleared, the weights split it again.
 */
class ResetAmountsUpdate(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(holder: Any?, share: Any?): Any? {
        val shareHolder = holder as StateHolder<*>
        shareHolder.update(ParticipantShare.amountKey, null)
        shareHolder.update(ParticipantShare.amountTextKey, "")
        return Unit
    }
}
