package app.kitty3

import app.model2.Participant
import app.model2.ParticipantShare
import app.state2.StateHolder

/**
 * A change of a split's shares (kind 6, as ValidationCallback and DelimiterCallback use it): [step] runs
 * on the share of [participant] in a holder of its own; the other shares stay as they are.
 */
class ParticipantFunction(
    private val kind: Int,
    private val participant: Participant,
    private val step: (StateHolder<ParticipantShare>, ParticipantShare) -> Unit,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(shares: Any?): Any? = when (kind) {
        6 -> (shares as List<ParticipantShare>).map { share ->
            if (share.participant.id == participant.id) StateHolder<ParticipantShare>().apply { value = share; step(this, share) }.value else share
        }
        else -> throw IllegalArgumentException("no share step of kind $kind")
    }
}
