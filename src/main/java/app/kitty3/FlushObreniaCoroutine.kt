/*
 * Triggers a reload by emitting Unit on the repository's refreshSignal.
 */
package app.kitty3

internal suspend fun KittyRepository.flushObreniaCoroutine() {
    refreshSignal.emit(Unit)
}
