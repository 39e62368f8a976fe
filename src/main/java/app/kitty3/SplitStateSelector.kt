/*
 * Plain lambdas that each read one field from a SplitState, so callers can pass a field accessor
 * around as a value.
 */
package app.kitty3

val splitModeSelector =
    { splitState: SplitState -> splitState.splitMode }

val totalSelector =
    { splitState: SplitState -> splitState.total }

/**
 * Reads totalError, not a field named after split points.
 */
val splitPointSelector =
    { splitState: SplitState -> splitState.totalError }

val selectAllParticipantsErrorSelector =
    { splitState: SplitState -> splitState.selectAllParticipantsError }

val sharesSelector =
    { splitState: SplitState -> splitState.shares }

val totalDoubleSelector = { splitState: SplitState -> splitState.totalDouble }
val totalTouchedSelector = { splitState: SplitState -> splitState.totalTouched }
val currencySelector = { splitState: SplitState -> splitState.currency }
