package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.FormFields
import java.util.Locale
import model.CurrencyInfo

/**
 * The app's amount field in a currency (app.ui.FormFields.AmountField, as screens.CardGrid.picker takes it) under the
 * parameter names app.kitty.ui's ParticipantAmountRow gives it: [placeholder] is the field's error text, shown when
 * [isError] forces it; [isCustomAmount] enables the done button that [clearable] asks for and that runs [onClear].
 * The field shows the text as typed ([locale] is not used, as in FormFields).
 */
@Composable
fun CurrencyAmountField(
    modifier: Modifier, value: String, placeholder: String?, isError: Boolean, onValueChange: (String) -> Unit,
    enabled: Boolean, isCustomAmount: Boolean, clearable: Boolean, onClear: () -> Unit, locale: Locale?,
    currency: CurrencyInfo, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?,
) = FormFields.AmountField(
    modifier, value, placeholder, isError, onValueChange, enabled, isCustomAmount, clearable, onClear, null, null, currency,
    keyboardActions ?: KeyboardActions.Default, keyboardOptions,
)
