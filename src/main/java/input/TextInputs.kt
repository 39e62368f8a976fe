package input

/** The form's text field (app.ui.FormFields.textInput) under the holder name navigation/PaddedContent.kt calls. */
typealias TextInputs = app.ui.FormFields
