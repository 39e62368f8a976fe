package fields

/** A text field's visual transformation as a function (app/ui/FunctionAdapter.kt adapts it to Y0.H_2). */
typealias FieldFormatter = (S0.g_2) -> Y0.E_2
