package group

/**
 * The create form's state as navigation/PaddedContent.kt and PreviewContent.kt name it: the build's
 * CreateKittyState (its preview builds one of the same 15 fields in the same order; the members those
 * files read under other names are in navigation/GroupFormFields.kt).
 */
typealias GroupForm = app.kitty.state.CreateKittyState
