package app.kitty3

import app.model2.Participant
import app.state2.StateHolder

/** A split step's error, put on the share of [participant]: kind 0 its weight, 1 its amount (ValidationCallback). */
class ParticipantPredicate(private val participant: Participant, private val kind: Int) : (StateHolder<SplitState>, Any) -> Unit {
    override fun invoke(holder: StateHolder<SplitState>, error: Any) = ValidationCallback(participant, kind)(holder, error as ValidationError)
}
