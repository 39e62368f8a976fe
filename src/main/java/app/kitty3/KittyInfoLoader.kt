/*
 * Fetches the deletion check for one participant, made as the viewing participant from
 * kittyStateInput, and emits the response body once.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.model.CheckDeleteParticipantResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.kittyInfoLoader(participantId: String, kittyStateInput: KittyReference, kittyId: String, emit: FlowCollector<CheckDeleteParticipantResponse>) {
    emit(
        client.fetchParticipantDeletion(kittyId, participantId, kittyStateInput.viewingParticipantId).body()
    )
}
