package app.kitty.state

/** A view model whose state starts with a sync, as NavSyncJob runs it (no built view model syncs on start). */
interface SyncViewModel {
    fun sync()
}
