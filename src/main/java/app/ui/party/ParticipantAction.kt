package app.ui.party

import app.model2.Participant

/**
 * A participant row button's click (app/sheet/SheetSection.kt): hands [participant] on to [onClick].
 * [kind] is the merged lambda's case (3 remove, 4 select); both do the same.
 */
class ParticipantAction(
    private val onClick: (Participant) -> Unit,
    private val participant: Participant,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(participant)
}
