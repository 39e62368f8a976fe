package app.kitty.state

/** A view model whose state starts with a flush, as NavFlushJob runs it (no built view model flushes on start). */
interface FlushViewModel {
    fun flush()
}
