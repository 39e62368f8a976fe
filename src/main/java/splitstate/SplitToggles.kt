package splitstate

import app.kitty3.NoParticipantSelected
import app.kitty3.SplitState
import app.kitty3.included
import app.model2.Participant
import app.model2.ParticipantShare
import statelambdas.resplit

/**
 * A step of including or leaving out participants: kinds 0 and 1 set a share's inclusion to [enabled]
 * (every share, one share), kind 2 shares the total out again after every share was set.
 */
class FlagLambda(val kind: Int, val enabled: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0, 1 -> (value as ParticipantShare).copy(enabled = enabled)
        else -> resplit(value as SplitState)
    }
}

/** After [participant] was included ([enabled]) or left out: the total shared out again; nobody left in is an error. */
class ParticipantToggleLambda(val enabled: Boolean, val participant: Participant) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = resplit(value as SplitState)
        return if (state.shares.none { it.included }) state.copy(selectAllParticipantsError = NoParticipantSelected.INSTANCE) else state
    }
}
