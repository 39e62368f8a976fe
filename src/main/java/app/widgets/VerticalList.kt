package app.widgets

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A vertically scrolling lazy list kept in [state]; [content] adds its items. */
@Composable
internal fun VerticalList(modifier: Modifier, state: LazyListState, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier, state, content = content)
}
