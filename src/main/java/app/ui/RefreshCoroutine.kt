package app.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the bottom sheet.
 */
fun RefreshCoroutine(source: SheetState): suspend CoroutineScope.() -> Unit = {
    source.hide()
}
