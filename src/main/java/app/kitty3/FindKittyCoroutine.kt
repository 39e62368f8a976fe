/*
 * Looks up the kitty's participant by exact name and emits it paired with the unchanged kitty.
 * With no match, nothing is emitted and the shared ParticipantNotFoundException instance is
 * thrown.
 */
package app.kitty3

import app.model2.Kitty
import app.model2.Participant
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun findKittyCoroutine(participantName: String, kitty: Kitty, collector: FlowCollector<Pair<Participant, Kitty>>) {
    var participant: Participant? = null;
    val iterator: Iterator<Participant> =
        kitty.participants.iterator();
    while (iterator.hasNext()) {
        val participantX: Participant = iterator.next();
        if (participantX.name == participantName) {
            participant = participantX;
            // The first match wins, so any later participant with the same name is never returned.
            break;
        }
    }
    if (participant != null) {
        collector.emit(participant to kitty);
    } else {
        throw ParticipantNotFoundException.instance;
    }
}
