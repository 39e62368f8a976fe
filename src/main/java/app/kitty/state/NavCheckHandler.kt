package app.kitty.state

/** A view model whose state starts with a refresh unless its saved state was restored, as NavCheckJob runs it. */
interface NavCheckHandler {
    fun refresh()
}
