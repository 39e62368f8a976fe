/*
 * Filters and sorts the currencies by a search query, then draws them in a surface whose lazy list
 * scrolls to the selected one. Each currency becomes a triple of code, localized name and info, so
 * both code and name can be matched. The query lives in remembered state, and the content slot
 * writes it back through setQuery.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.kitty.state.SortKeyLambda
import components.CurrencyListContent
import components.ScrollToSelectedEffect
import java.util.Locale
import model.CurrencyInfo
import sorting.SelectorComparator

// The searchable list of currencies (moved here from UiHelpersKt.kt). Its slot comes from this package's
// rememberComposableLambda (stubs/app/kitty/ui/ComposableLambdas.kt).

@Composable
fun CurrencyList(
    currencies: List<CurrencyInfo>,
    selectedCurrency: CurrencyInfo,
    onCurrencyChange: (CurrencyInfo) -> Unit,
    label: String
) {
    // Starts empty, which shows every currency.
    val (query, setQuery) = remember { mutableStateOf("") }
    val locale = Locale.getDefault()
    val context = LocalContext.current
    val entries = currencies.map { currency ->
        Triple(currency.code, getCurrencyName(context, locale, currency.code), currency)
    }
    // Matches the query against the start of the code or of any word of the name.
    val filtered = entries.filter { entry ->
        val code = entry.first
        // Splits on single spaces: with the query "dol", a name such as "New Zealand Dollar"
        // matches through its third word.
        val words = entry.second.split(' ')
        // Both sides are lowercased in the default locale, so the match ignores case; a blank
        // query keeps every entry.
        query.isBlank() ||
                code.lowercase(locale).startsWith(query.lowercase(locale)) ||
                words.any { it.lowercase(locale).startsWith(query.lowercase(locale)) }
    }
    // Remembered without keys, so the comparator is built only on the first composition.
    val comparator = remember { SelectorComparator(2, SortKeyLambda(26)) }
    val sortedEntries = filtered.sortedWith(comparator)
    val listState = rememberLazyListState()
    // Lists compare by content, so the effect restarts only when the selection or the visible
    // entries change, for instance after a keystroke that narrows the filter, and not on every
    // recomposition.
    LaunchedEffect(
        selectedCurrency,
        sortedEntries,
        block = ScrollToSelectedEffect(sortedEntries, listState, selectedCurrency, null)
    )
    Surface(
        content = rememberComposableLambda(
            -1182461142,
            true,
            CurrencyListContent(label, query, setQuery, listState, sortedEntries, selectedCurrency, onCurrencyChange)
        )
    )
}

/** [CurrencyList] as the decompiled restart lambda app.ui.ComposableDispatcher re-runs it, the composer passed by hand. */
@Suppress("UNCHECKED_CAST")
fun CurrencyList(
    currencies: List<*>, selectedCurrency: CurrencyInfo, onCurrencyChange: Function1<Any?, Any?>, label: String,
    composer: runtime.Composer, changed: Int,
) {
    // The list must hold only CurrencyInfo; the cast is unchecked, so a wrong element type would
    // only surface where an element is read.
    val content: @Composable () -> Unit = {
        CurrencyList(currencies as List<CurrencyInfo>, selectedCurrency, { onCurrencyChange(it) }, label)
    }
    (composer as W.o_2).runContent(changed and 1, content)
}
