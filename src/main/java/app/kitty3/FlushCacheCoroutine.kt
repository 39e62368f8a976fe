/*
 * Requests a refresh by emitting Unit on the repository's refreshSignal.
 */
package app.kitty3

internal suspend fun KittyRepository.flushCacheCoroutine() {
    refreshSignal.emit(Unit)
}
