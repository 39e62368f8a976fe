/*
 * Fetches the kitty for the reference and participant name and emits only the kitty, dropping the
 * first element of the pair.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.model2.Kitty
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.loadKittyCoroutine(kittyReference: KittyReference, participantName: String, collector: FlowCollector<Kitty>) {
    collector.emit(fetchKitty(kittyReference, participantName).second);
}
