/*
 * Emits a single Unit on refreshSignal for any Entry passed in.
 */
package app.kitty3

import app.model2.Entry

internal suspend fun KittyRepository.kittyResultCollector(entry: Entry) {
    refreshSignal.emit(Unit)
}
