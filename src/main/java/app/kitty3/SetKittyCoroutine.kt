/*
 * Sends the settled flag and date for one participant of one kitty, along with the viewing
 * participant id taken from the reference. Unit is emitted only after the client call returns, so
 * if it throws, nothing is emitted.
 */
package app.kitty3

import app.model.SettleUpRequest
import app.kitty2.KittyReference
import kotlinx.datetime.LocalDate
import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.setKittyCoroutine(participantKey: String, kittyKey: String, kittyReference: KittyReference, settled: Boolean, settledAt: LocalDate, collector: FlowCollector<Unit>) {
    V1_2.M(client.updateSettlement(kittyKey, participantKey, kittyReference.viewingParticipantId, SettleUpRequest(settled, settledAt)));
    collector.emit(Unit);
}
