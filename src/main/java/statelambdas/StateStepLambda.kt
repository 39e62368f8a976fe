package statelambdas

import app.kitty3.SplitState
import app.model2.SplitMode

/** The split with its total shared out again by its mode (evenly, or by weight); other modes keep their shares. */
fun resplit(state: SplitState): SplitState = when (state.splitMode) {
    SplitMode.EQUAL -> state.copy(shares = state.splitEvenly())
    SplitMode.WEIGHTS -> state.copy(shares = state.splitProportionally())
    else -> state
}

/** A step after a change of a split ([kind] 20: a new split mode shares the total out again by it). */
class StateStepLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = resplit(value as SplitState)
}
