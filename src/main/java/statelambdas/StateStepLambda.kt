package statelambdas

import app.kitty3.SplitState
import app.model2.SplitMode

/** A step after a change of a split ([kind] 20: a new split mode shares the total out again by it). */
class StateStepLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = value as SplitState
        return when (state.splitMode) {
            SplitMode.EQUAL -> state.copy(shares = state.splitEvenly())
            SplitMode.WEIGHTS -> state.copy(shares = state.splitProportionally())
            else -> state
        }
    }
}
