package formatting

/** A text's visual transformation as a function (app/ui/FunctionAdapter.kt adapts it to Y0.H_2). */
typealias TextFormatter = (S0.g_2) -> Y0.E_2
