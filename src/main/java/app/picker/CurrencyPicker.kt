package app.picker

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.model2.Currency2
import app.ui.SearchSection

/**
 * The currency picker of the bottom sheet: a search field over [options] (code, name, currency) under
 * [label]. An option is kept when its code or its name contains the query, ignoring case.
 */
@Composable
internal fun CurrencyPicker(
    options: List<Triple<String, String, Currency2>>,
    current: Currency2,
    onSelect: (Currency2) -> Any?,
    label: String,
) {
    var query by rememberSaveable { mutableStateOf("") }
    val q = query.trim()
    val shown = options.filter { (code, name, _) -> code.contains(q, ignoreCase = true) || name.contains(q, ignoreCase = true) }
    SearchSection(label, query, { query = it }, rememberLazyListState(), shown, current) { onSelect(it) }
}
