/*
 * Applies a validation error to a participant-share holder, choosing the spec by kind. Kinds 0 and
 * 1 use a double spec, while kind 2 and any other value use a float spec.
 */
package app.kitty3

import app.model2.ParticipantShare
import app.state2.StateHolder
import app.support.CommonUtils

class ShareUpdateCallback(
    val error: ValidationError,
    val kind: Int,
) : (StateHolder<ParticipantShare>, ParticipantShare) -> Unit {
    override fun invoke(
        stateHolder: StateHolder<ParticipantShare>,
        item: ParticipantShare,
    ) {
        when (kind) {
            // Kinds 0 and 1 take identical paths, as do kind 2 and the fallback.
            0 -> stateHolder.update(CommonUtils.createDoubleSpec(ParticipantShare), error)
            1 -> stateHolder.update(CommonUtils.createDoubleSpec(ParticipantShare), error)
            2 -> stateHolder.update(CommonUtils.createFloatSpec(ParticipantShare), error)
            else -> stateHolder.update(CommonUtils.createFloatSpec(ParticipantShare), error)
        }
    }
}
