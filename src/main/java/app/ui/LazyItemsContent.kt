/*
 * Adds rows to a lazy list through two LazyListScope extensions: one lists currency options, one
 * lists entries. Option rows mark the selection by comparing each currency with current using ==.
 * Entry rows take their display and detail options from the shared EntriesState settings.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model2.Currency2
import app.model2.Entry
import app.picker.flagResource
import app.kitty.state.EntriesState
import app.widgets.EntryRow

/**
 * Lazy list of options with one item per (code, name, currency) entry. On click, the currency is emitted.
 * The item matching [current] is drawn in bold and marked with a check.
 */
internal fun LazyListScope.LazyItemsContent(
    options: List<Triple<String, String, Currency2>>,
    current: Currency2,
    onSelect: (Currency2) -> Unit,
) {
    // Each Triple is destructured into code, name and currency; code drives both the flag lookup
    // and the bracketed suffix in the headline.
    items(options) { (code, name, currency) ->
        val fontWeight = if (currency == current) FontWeight.Bold else null
        // A null result leaves the leading slot empty rather than skipping the row.
        val flag = flagResource(code)
        ListItem(
            headlineContent = { Text("$name ($code)", fontWeight = fontWeight) },
            modifier = Modifier.clickable { onSelect(currency) },
            leadingContent = {
                if (flag != null) {
                    Image(painterResource(flag), contentDescription = null)
                }
            },
            trailingContent = if (currency == current) {
                { Icon(Icons.Default.Check, contentDescription = null) }
            } else {
                // Null trailing content gives unselected rows no trailing slot, so only the row
                // equal to current shows the check.
                null
            },
        )
    }
}

/**
 * Lazy list of entries, separated by dividers. On click, the entry is emitted.
 */
internal fun LazyListScope.EntriesContent(
    entries: ArrayList<Entry>,
    onClick: (Entry) -> Unit,
    state: EntriesState,
) {
    itemsIndexed(entries) { index, entry ->
        EntryRow(
            Modifier
                .fillMaxWidth()
                .clickable { onClick(entry) }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            state.settings.displayOption,
            state.settings.detailOption,
            entry,
        )
        // The last-index check uses state.entries.items, not the entries parameter; with three
        // items there, dividers follow indices 0 and 1 only, so nothing is drawn under the final
        // row.
        if (index < state.entries.items.lastIndex) {
            HorizontalDivider()
        }
    }
}
