package actions

import app.kitty3.SplitState
import app.kitty3.TotalAndSharesNotMatching
import app.state2.FieldUpdater
import app.state2.StateHolder

/**
 * What follows a split whose shares can match the total (kind 4): a total-and-shares mismatch shown
 * before is cleared from the split in [store].
 */
class ValidAction(private val kind: Int, private val state: SplitState, private val store: StateHolder<SplitState>) : () -> Unit {
    override fun invoke() {
        if (state.totalError == TotalAndSharesNotMatching.INSTANCE) {
            store.update(FieldUpdater<SplitState, Any?>({ it.totalError }, { s, v -> s.copy(totalError = v as app.kitty3.ValidationError?) }), null)
        }
    }
}
