/*
 * Sends an update built from the filter and the currency code to replaceKitty for the viewing
 * participant. It then loads participants and maps the response, together with the upgradePending
 * flag, into a Kitty. That Kitty is emitted to the collector.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.model.KittyResponse
import app.model.UpdateKittyRequest
import app.model2.Currency2
import app.model2.Kitty
import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.flow.FlowCollector
import mapping.toKitty

internal suspend fun KittyRepository.loadState(
    query: String,
    request: KittyReference,
    filter: String,
    options: Currency2,
    collector: FlowCollector<Kitty>,
) {
    val updateRequest = UpdateKittyRequest(filter, options.code)
    val response = V1_2.M<KittyResponse>(client.replaceKitty(query,request.viewingParticipantId,updateRequest))
    val participants = loadParticipants()
    val kitty = response.toKitty(participants, request.upgradePending)
    collector.emit(kitty)
}
