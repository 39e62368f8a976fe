package app.kitty3

internal suspend fun KittyRepository.flushCacheCoroutine() {
    refreshTrigger.emit(Unit)
}
