/*
 * Emits Unit on refreshSignal, whatever kitty is passed in.
 */
package app.kitty3

import app.model2.Kitty

internal suspend fun KittyRepository.watch(kitty: Kitty) {
    refreshSignal.emit(Unit)
}
