package app.kitty.state

/** The create form (CreateKittyState) under the name the merged app/kitty/ui/UiHelpersKt.kt's create screen gives it. */
typealias CreateKittyForm = CreateKittyState

/** Whether the form waits for the server, as that screen reads it. */
val CreateKittyForm.isLoading: Boolean get() = loading
