package amounts

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.FormFields
import java.util.Locale

/**
 * The app's amount field without a currency (app.ui.FormFields.AmountField, as app.compose.ComposeHelpersKt
 * .AmountFieldCompose takes it) under the parameter names app.kitty.ui's ParticipantWeightRow gives it: [placeholder]
 * is the field's error text, shown when [isError] forces it; [isCustomAmount] enables the done button that
 * [clearable] asks for and that runs [onClear]. The field shows the text as typed ([locale] is not used).
 */
@Composable
fun AmountField(
    modifier: Modifier, value: String, placeholder: String?, isError: Boolean, onValueChange: (String) -> Unit,
    enabled: Boolean, isCustomAmount: Boolean, clearable: Boolean, onClear: () -> Unit, locale: Locale,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?,
) = FormFields.AmountField(
    modifier, value, placeholder, isError, onValueChange, enabled, isCustomAmount, clearable, onClear, null, null, null,
    keyboardActions ?: KeyboardActions.Default, keyboardOptions,
)
