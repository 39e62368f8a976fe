/*
 * Emits the kitty reference stored under a key, or throws KittyNotFoundException when the lookup
 * finds none.
 */
package app.kitty3

import app.kitty2.KittyReference
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.resolve(
    key: String,
    collector: FlowCollector<KittyReference>,
) {
    val reference = kittyQueries.findByKey(key) ?: throw KittyNotFoundException(false)
    collector.emit(reference)
}
