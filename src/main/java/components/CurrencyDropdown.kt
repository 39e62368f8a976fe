package components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.kitty.ui.getCurrencyName
import app.ui.SheetContent
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import model.CurrencyInfo

// The parts of app.kitty.ui.CurrencySelector: the field that opens the currency sheet and the sheet's content.

/** The field's request to open or close the sheet, heard only while the field is enabled. */
class ExpandedChangeLambda(private val enabled: Boolean, private val setExpanded: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        if (enabled) setExpanded(expanded)
    }
}

/** Closes the sheet (kind 0, the only one the selector makes). */
class DismissLambda(private val kind: Int, private val setExpanded: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        setExpanded(false)
    }
}

object CurrencyDropdownSingletons {
    /** The sheet's drag handle. */
    @OptIn(ExperimentalMaterial3Api::class)
    val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}

/** The read-only field showing the chosen currency, its drawable in front; a tap opens the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.CurrencyFieldContent(
    iconRes: Int?, enabled: Boolean, text: String, @StringRes label: Int, @StringRes supportingText: Int?,
) {
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, enabled).fillMaxWidth(),
        enabled = enabled,
        readOnly = true,
        label = { Text(stringResource(label)) },
        leadingIcon = iconRes?.let { { Image(painterResource(it), contentDescription = null) } },
        supportingText = supportingText?.let { { Text(stringResource(it)) } },
        singleLine = true,
    )
}

/** The sheet: the currencies with their names, searched, a pick reported and the sheet hidden (app.ui.SheetContent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.CurrencySheetContent(
    currencies: List<CurrencyInfo>, selected: CurrencyInfo, onChange: (CurrencyInfo) -> Unit, scope: CoroutineScope,
    sheetState: SheetState, setExpanded: (Boolean) -> Unit, @StringRes label: Int,
) {
    val context = LocalContext.current
    val locale = Locale.getDefault()
    val options = currencies.map { Triple(it.code, getCurrencyName(context, locale, it.code), it) }
    SheetContent(options, selected, onChange, scope, sheetState, setExpanded, label)
}
