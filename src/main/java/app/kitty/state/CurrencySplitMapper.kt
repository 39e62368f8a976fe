package app.kitty.state

import app.func.StateTransform
import app.kitty3.SplitState
import app.model2.Currency2
import app.support.CommonUtils

class CurrencySplitMapper(private val kind: Int, private val currency: Currency2) : ActionHandler {
    // Every kind applies the same currency update to the split state
    override fun invoke(state: Any?): Any {
        val splitState = state as SplitState
        return CommonUtils.applyBuilder(splitState, StateTransform(5, currency, splitState))
    }
}
