/*
 * Emits a single Unit on refreshSignal for any Participant passed in.
 */
package app.kitty3

import app.model2.Participant

internal suspend fun KittyRepository.kittyStateCollector(participant: Participant) {
    refreshSignal.emit(Unit)
}
