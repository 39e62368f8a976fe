package components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.SearchSection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.CurrencyInfo

// The parts of app.kitty.ui.CurrencyList: its content slot and the scroll to the chosen currency.

/** The list's content: the first commit's search section (app.ui.SearchSection) over the sorted entries. */
class CurrencyListContent(
    private val label: String, private val query: String, private val setQuery: (String) -> Unit,
    private val listState: LazyListState, private val entries: List<Triple<String, String, CurrencyInfo>>,
    private val selected: CurrencyInfo, private val onChange: (CurrencyInfo) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SearchSection(label, query, setQuery, listState, entries, selected, onChange) }
        W.o_2(composer).runContent(changed and 1, content)
    }
}

/** Scrolls the list to the chosen currency when it or the entries change (the continuation is the decompiled form's, unused). */
class ScrollToSelectedEffect(
    private val entries: List<Triple<String, String, CurrencyInfo>>, private val listState: LazyListState,
    private val selected: CurrencyInfo, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = entries.indexOfFirst { it.third == selected }
        if (index >= 0) listState.scrollToItem(index)
    }
}
