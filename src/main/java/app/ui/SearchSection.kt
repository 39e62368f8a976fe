package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model2.Currency2
import app.widgets.VerticalList

/**
 * Search section inside the bottom sheet: centered [label], an outlined text field and a scrollable list of options.
 * The option that matches [selectedOption] is drawn in bold.
 *
 * @param label Title shown above the text field
 * @param query Current search query
 * @param onQueryChange Called when the user types in the search field
 * @param state Scroll state for the options list
 * @param options All options to show
 * @param selectedOption Currency selected
 * @param selected Called when the user taps an option row
 */
@Composable
internal fun SearchSection(
    label: String,
    query: String,
    onQueryChange: (String) -> Unit,
    state: LazyListState,
    options: List<Triple<String, String, Currency2>>,
    selectedOption: Currency2,
    selected: (Currency2) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            label,
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )

        OutlinedTextField(
            query,
            onQueryChange,
            Modifier.fillMaxWidth(),
            placeholder = { Icon(Icons.Default.Search, contentDescription = null) },
        )
        Spacer(Modifier.height(16.dp))
        VerticalList(Modifier.height(360.dp), state) {
            LazyItemsContent(options, selectedOption, selected)
        }
    }
}
