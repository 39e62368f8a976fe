/*
 * Emits Unit on refreshSignal so repository listeners refresh their data.
 */
package app.kitty3

internal suspend fun KittyRepository.flushSharesCoroutine() {
    refreshSignal.emit(Unit)
}
