/*
 * Connects the currency picker to a bottom sheet. A selection is first reported through onChange.
 * A coroutine on sc then hides the sheet, and close(false) runs after that job ends.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model2.Currency2
import app.picker.CurrencyPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content inside the currency picker bottom sheet.
 * Selecting an item reports it and hides the sheet.
 */
@Composable
internal fun ColumnScope.SheetContent(
    options: List<Triple<String, String, Currency2>>,
    current: Currency2,
    onChange: (Currency2) -> Unit,
    sc: CoroutineScope,
    BottomSheetState: SheetState,
    close: (Boolean) -> Unit,
    @StringRes label_text: Int,
) {
    val onSelect = { currency: Currency2 ->
        onChange(currency)
        sc.launch(block = RefreshCoroutine(BottomSheetState)).invokeOnCompletion {
            // invokeOnCompletion also runs when the hide is cancelled, so the visibility check
            // calls close only if the sheet really ended up hidden.
            if (!BottomSheetState.isVisible) close(false)
        }
    }
    CurrencyPicker(options, current, onSelect, stringResource(label_text))
}
