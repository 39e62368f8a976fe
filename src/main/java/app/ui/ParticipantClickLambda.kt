package app.ui

import app.model2.Participant

/** A list row's click: hands [participant] to [onClick]. [kind] is the row kind the caller builds it for (0: a participant row). */
class ParticipantClickLambda(
    private val onClick: (Participant) -> Unit,
    private val participant: Participant,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(participant)
    }
}
