/*
 * Tells the client the participant has seen the kitty, calls kittyQueries.updateAccessedAt for the
 * kitty key, and then emits Unit.
 */
package app.kitty3

import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.updateKittyCoroutine(participantKey: String, kittyKey: String, lastSeenTime: String, markSeen: Boolean, collector: FlowCollector<Unit>) {
    V1_2.M(client.markParticipantSeen(kittyKey, participantKey));
    kittyQueries.updateAccessedAt(kittyKey);
    collector.emit(Unit);
}
