/*
 * Applies text typed for one participant to a SplitState and returns the new state. Each step runs
 * through a StateHolder, so the next step sees the intermediate result.
 */
package app.kitty.state

import app.copy.updateState
import app.kitty3.ParticipantPredicate
import app.kitty3.ShareUpdateAction
import app.kitty3.SplitState
import app.model2.Participant
import app.share.dispatchByMode
import app.state2.StateHolder
import app.transform.ParticipantTransform
import app.weights.WeightChange

// Index 0 updates a participant's share, any other index the participant's weight.
class ParticipantUpdate(
    private val participant: Participant,
    private val value: String,
    private val index: Int
) : (SplitState) -> SplitState {
    override fun invoke(state: SplitState): SplitState {
        return when (index) {
            0 -> {
                // Text that does not parse gives a null number, while the raw string is still kept
                // in the action.
                val delta = value.toDoubleOrNull()
                val update = ShareUpdateAction(0, value, delta)

                val result = StateHolder<SplitState>()
                result.value = state
                result.update(io.sentry.config.a_2.t(SplitState.Companion), ParticipantTransform(6, participant, update))
                val updatedState = result.value
                // The second transform is built from the already updated state, so it sees the new
                // share.
                updateState(updatedState, ParticipantTransform(7, updatedState, participant))
            }
            else -> {
                // Parses the same way as the share branch, so text such as "1,5" yields null.
                val share = value.toDoubleOrNull()
                val update = WeightChange(value, share, participant, 1)

                val result = StateHolder<SplitState>()
                result.value = state
                result.update(io.sentry.config.a_2.t(SplitState.Companion), ParticipantTransform(6, participant, update))
                val updatedState = result.value
                val next = StateHolder<SplitState>()
                next.value = updatedState
                // After the weight change, dispatchByMode works on a fresh holder seeded with the
                // updated state, and that holder's final value is returned.
                next.dispatchByMode(updatedState, ParticipantPredicate(participant, 0))
                next.value
            }
        }
    }
}
