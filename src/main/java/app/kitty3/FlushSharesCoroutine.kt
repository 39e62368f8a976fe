package app.kitty3

internal suspend fun KittyRepository.flushSharesCoroutine() {
    refreshTrigger.emit(Unit)
}
