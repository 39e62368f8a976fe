package app.kitty3

// Signals a refresh for every received Unit
class UnitEmitCoroutine(val context: KittyRepository) {
    suspend operator fun invoke(value: Unit) {
        context.refreshSignal.emit(Unit)
    }
}
