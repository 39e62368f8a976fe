package app.transform

import app.kitty.ui.sendAmountStep
import app.kitty3.ParticipantFunction
import app.kitty3.ParticipantPredicate
import app.kitty3.SplitState
import app.model2.Participant
import app.state2.StateHolder

/**
 * Kind 6: the step [second] runs on the share of participant [first] (as ParticipantFunction 6).
 * Kind 7: on a builder holding split [first], the total follows the amounts; an error goes to the amount of
 * participant [second].
 */
class ParticipantTransform(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        6 -> {
            val step = second as (Any?, Any?) -> Any?
            ParticipantFunction(6, first as Participant) { holder, share -> step(holder, share) }(arg)
        }
        7 -> sendAmountStep(arg as StateHolder<SplitState>, first as SplitState, ParticipantPredicate(second as Participant, 1))
        else -> throw IllegalArgumentException("no participant step of kind $kind")
    }
}
