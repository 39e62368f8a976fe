package app.kitty.state

/** A view model whose state starts with a refresh unless its saved state was restored, as KittyWatchJob runs it. */
interface LifecycleHolder {
    fun refresh()
}
