package app.kitty3

internal suspend fun KittyRepository.flushObreniaCoroutine() {
    refreshTrigger.emit(Unit)
}
