package rowlambdas

import W.o_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.kitty.state.EntriesState
import app.model2.Entry
import entries.EntryCard

/** One row of the entries list ([kind] 0): the card of entry [items] at the row's index, in the group of [state]. */
class ExpenseRowLambda(val items: List<*>, val state: EntriesState, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    private val row: @Composable (Int) -> Unit = { index ->
        EntryCard(Modifier.fillMaxWidth().padding(16.dp), state.kitty.participants, state.kitty.homeCurrency, items[index] as Entry)
    }

    /** The row of [index]; [composer] is the renamed composer the list's composable lambda hands on. */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (row as (Any?, Any?, Any?) -> Any?).invoke(index, (composer as o_2).real, 0)
        return Unit
    }
}
