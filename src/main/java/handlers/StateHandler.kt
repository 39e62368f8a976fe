package handlers

import app.kitty.state.KittyViewModel4
import app.kitty.state.ViewingParticipantNotSetState
import app.kitty.state.chooseViewingParticipant
import functions.Callback1

/** Kind 22, the overview's choice of who one is in [state]'s group: the chosen participant's id to [viewModel]. */
class StateHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int, private val viewModel: KittyViewModel4, private val state: ViewingParticipantNotSetState,
) : Callback1 {
    override fun invoke(participantId: Any?): Any? =
        viewModel.chooseViewingParticipant(state.kittyWithoutViewingParticipant, participantId as String)
}
