package app.compose

import java.util.Locale

/**
 * The app's amount field without a currency (app.ui.FormFields.AmountField) as app/ui/LocaleTextComposable re-runs it:
 * the composer passed by hand, then the changed flags and the default mask (bit 0 modifier, 2 error, 3 forced
 * error, 5 enabled, 6 done enabled, 7 done button, 8 done action, 9 label, 10 placeholder, 12 keyboard actions,
 * 13 keyboard options).
 */
fun AmountFieldCompose(
    modifier: androidx.compose.ui.Modifier?, value: String, error: String?, showError: Boolean, setAmount: q5.b_2,
    enabled: Boolean, doneEnabled: Boolean, showDoneButton: Boolean, onDone: Function0<*>?, label: q5.d?, placeholder: q5.d?,
    locale: Locale, keyboardActions: F.s0_2?, keyboardOptions: F.t0_2?, composer: W.o_2, changed: Int, changed1: Int,
    defaults: Int,
) = screens.CardGrid.amountField(
    modifier, value, error, showError, setAmount, enabled, doneEnabled, showDoneButton, onDone, label, placeholder, null,
    keyboardActions, keyboardOptions, composer, defaults, false, 0x1000, 0x2000,
)
