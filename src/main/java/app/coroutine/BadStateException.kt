package app.coroutine

/**
 * Thrown where a value is of none of the kinds the code handles (a `when` with no matching branch,
 * as Kotlin's NoWhenBranchMatchedException); [kind] 0 is that case (app/ui/ResultAction.java).
 */
class BadStateException(val kind: Int) : IllegalStateException()
