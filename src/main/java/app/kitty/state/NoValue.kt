package app.kitty.state

/** A view model whose state starts with a refresh, as NavCloseJob runs it (KittyReferenceViewModel). */
interface NoValue {
    fun refresh()
}
