package app.func

import app.kitty3.SplitState
import app.model2.Currency2
import app.state2.FieldUpdater
import app.state2.StateHolder

/**
 * The split's copy-builder steps, merged into one class (kind, captured values). Kind 5 (built by
 * CurrencySplitMapper) sets the split's currency on the [StateHolder] it is given, as
 * AddOrUpdateEntryViewModel.setCurrency does.
 */
class StateTransform(private val kind: Int, private val value: Any?, private val state: Any?) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = when (kind) {
        5 -> (builder as StateHolder<*>).update(currency, value as Currency2)
        else -> throw IllegalArgumentException("no step of kind $kind")
    }

    private companion object {
        val currency = FieldUpdater<SplitState, Currency2>({ it.currency }, { s, c -> s.copy(currency = c) })
    }
}
