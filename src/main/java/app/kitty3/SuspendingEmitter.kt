package app.kitty3

// Signals a refresh for every received value; the value itself is ignored
class SuspendingEmitter(val context: KittyRepository) {
    suspend operator fun invoke(value: String) {
        context.refreshSignal.emit(Unit)
    }
}
