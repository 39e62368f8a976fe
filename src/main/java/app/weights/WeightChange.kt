package app.weights

import app.kitty3.IllegalWeight
import app.model2.Participant
import app.model2.ParticipantShare
import app.state2.StateHolder

/** Sets a share's weight to [text], [weight] its number (kind 1): without a number the weight shows IllegalWeight. */
class WeightChange(
    private val text: String,
    private val weight: Double?,
    private val participant: Participant,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: Any?, share: Any?): Any? {
        val shareHolder = holder as StateHolder<ParticipantShare>
        shareHolder.value = (share as ParticipantShare).copy(
            weight = text, weightDouble = weight, weightError = if (weight == null) IllegalWeight.INSTANCE else null, weightTouched = true,
        )
        return Unit
    }
}
