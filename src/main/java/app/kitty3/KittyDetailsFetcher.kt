/*
 * Writes one participant to the server and emits the stored result. A null participantId adds a
 * new participant, and any other value replaces the participant with that id. Both calls send the
 * same name and weight payload, made as the viewing participant.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.model.CreateOrUpdateParticipantRequest
import app.model2.Participant
import app.participants.toParticipant
import kotlinx.coroutines.flow.FlowCollector

/**
 * kittyId is passed as the client's kittyKey argument.
 */
internal suspend fun KittyRepository.kittyDetailsFetcher(participantId: String?, kittyId: String, kittyStateInput: KittyReference, participantName: String, participantWeight: Double?, emit: FlowCollector<Participant>) {
    val response = if (participantId == null) {
        client.addParticipant(
            kittyKey = kittyId,
            viewingParticipantId = kittyStateInput.viewingParticipantId,
            data = CreateOrUpdateParticipantRequest(
                name = participantName,
                defaultWeight = participantWeight,
            )
        ).body()
    } else {
        client.replaceParticipant(
            kittyKey = kittyId,
            participantId = participantId,
            viewingParticipantId = kittyStateInput.viewingParticipantId,
            data = CreateOrUpdateParticipantRequest(
                name = participantName,
                defaultWeight = participantWeight,
            )
        ).body()
    }
    // The call emits exactly once, after toParticipant converts the response.
    emit(response.toParticipant())
}
