package app.ui

import androidx.compose.foundation.lazy.LazyListState
import app.model2.Currency2
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list to the item whose code matches [target], if there is one.
 */
internal fun ScrollToItemCoroutine(
    list: List<Triple<String, String, Currency2>>,
    listState: LazyListState,
    target: Currency2,
): suspend CoroutineScope.() -> Unit = {
    val index = list.indexOfFirst { (code, _, _) -> target.code == code }
    if (index >= 0) {
        listState.scrollToItem(index, -200)
    }
}
