/*
 * Draws one participant's line in a split: a checkbox, the name, and either a currency amount
 * field or a weight field with the resulting amount under the name. A tap on the row goes to
 * ToggleLambda and a checkbox change to CheckedChangeLambda, both built from setEnabled. A row
 * that is not enabled shows an empty field. isError colors the name and marks the checkbox, while
 * the field's own error is the separate isAmountError flag. Both rows take an optional
 * FocusRequester so a caller can move focus between rows.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import amounts.AmountField
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.V1_2
import components.CheckedChangeLambda
import components.ToggleLambda
import fields.CurrencyAmountField
import java.util.Locale
import model.CurrencyInfo

// A participant's row of the split with its amount or weight field (moved here from UiHelpersKt.kt).

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParticipantAmountRow(
    name: String,
    amount: String,
    placeholder: String?,
    isAmountError: Boolean,
    setAmount: (String) -> Unit,
    enabled: Boolean,
    setEnabled: (Boolean) -> Unit,
    isCustomAmount: Boolean,
    onClear: () -> Unit,
    isCheckboxEnabled: Boolean,
    isError: Boolean,
    locale: Locale?,
    currency: CurrencyInfo,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions?,
    focusRequester: FocusRequester? = null
) {
    // Its own interaction source with indication = null makes the row clickable without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on enabled as well as setEnabled, so the click handler is rebuilt whenever enabled
    // flips and acts on the current value.
    val onClick = remember(setEnabled, enabled) { ToggleLambda(2, setEnabled, enabled) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed only on setEnabled: the checkbox passes its new checked value, so the handler
            // needs no copy of enabled.
            val onCheckedChange = remember(setEnabled) { CheckedChangeLambda(3, setEnabled) }
            // Only the checkbox takes isCheckboxEnabled; the row's click handler above is attached
            // whatever that flag is.
            V1_2.c(
                checked = enabled,
                onCheckedChange = onCheckedChange,
                enabled = isCheckboxEnabled,
                isError = isError
            )
            // Name and field each take weight 0.5 with fill, so they split equally the width left
            // after the checkbox.
            Text(
                text = name,
                modifier = Modifier.weight(0.5f, true),
                color = errorTextColor(isError)
            )
            // The value is blanked while the row is off, but amount itself is not changed, so
            // re-enabling with the same amount shows it again. The focusRequester modifier is
            // added only when one is given.
            CurrencyAmountField(
                modifier = Modifier.weight(0.5f, true)
                    .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                value = if (enabled) amount else "",
                placeholder = placeholder,
                isError = isAmountError,
                onValueChange = setAmount,
                enabled = enabled,
                isCustomAmount = isCustomAmount,
                clearable = true,
                onClear = onClear,
                locale = locale,
                currency = currency,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions
            )
        }
    }
}

/**
 * The weight variant: the user types a weight string, and amount is the derived share shown under
 * the name.
 */
@Composable
fun ParticipantWeightRow(
    name: String,
    amount: Double?,
    placeholder: String?,
    isAmountError: Boolean,
    currency: CurrencyInfo,
    useSignedFormat: Boolean,
    weight: String,
    setWeight: (String) -> Unit,
    enabled: Boolean,
    setEnabled: (Boolean) -> Unit,
    isCustomAmount: Boolean,
    onClear: () -> Unit,
    isCheckboxEnabled: Boolean,
    isError: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions?,
    focusRequester: FocusRequester? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    // A disabled row or a null amount shows 0.0; for example, amount 12.5 with enabled false still
    // shows 0.0.
    val displayedAmount = if (enabled && amount != null) amount else 0.0
    // Enabled rows leave the color to the text style; disabled ones turn to the error color when
    // isError is set, else gray.
    val amountColor = if (enabled) {
        Color.Unspecified
    } else if (isError) {
        MaterialTheme.colorScheme.error
    } else {
        Color.Gray
    }
    // Keyed like the amount row's click handler, so it always sees the current enabled value.
    val onClick = remember(setEnabled, enabled) { ToggleLambda(1, setEnabled, enabled) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val onCheckedChange = remember(setEnabled) { CheckedChangeLambda(2, setEnabled) }
            V1_2.c(
                checked = enabled,
                onCheckedChange = onCheckedChange,
                enabled = isCheckboxEnabled,
                isError = isError
            )
            // The weighted column holds the name and the derived amount, stacked, beside the
            // weight field.
            Column(modifier = Modifier.weight(0.5f, true)) {
                Text(
                    text = name,
                    color = errorTextColor(isError)
                )
                Text(
                    text = if (useSignedFormat) {
                        // useSignedFormat picks between these two formatting calls for the same
                        // amount and currency.
                        io.sentry.config.a_2.o(displayedAmount, currency)
                    } else {
                        io.sentry.config.a_2.n(displayedAmount, currency)
                    },
                    color = amountColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Weights use the default locale and no currency, unlike ParticipantAmountRow, whose
            // locale and currency come from the caller. The field is blanked while the row is off,
            // as in the amount row.
            AmountField(
                modifier = Modifier.weight(0.5f, true)
                    .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
                value = if (enabled) weight else "",
                placeholder = placeholder,
                isError = isAmountError,
                onValueChange = setWeight,
                enabled = enabled,
                isCustomAmount = isCustomAmount,
                clearable = true,
                onClear = onClear,
                locale = Locale.getDefault(),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions
            )
        }
    }
}

/**
 * [ParticipantAmountRow] as the decompiled restart lambda app.ui.LocaleSettingsLambda re-runs it (CurrencyAmountField),
 * the composer passed by hand; keyboard actions come before options there, as in the app's other amount fields.
 */
fun CurrencyAmountField(
    name: String, amount: String, placeholder: String?, isAmountError: Boolean, setAmount: Function1<Any?, Any?>,
    enabled: Boolean, setEnabled: Function1<Any?, Any?>, isCustomAmount: Boolean, onClear: Function0<*>,
    isCheckboxEnabled: Boolean, isError: Boolean, locale: Locale?, currency: CurrencyInfo, keyboardActions: F.s0_2?,
    keyboardOptions: F.t0_2?, focusRequester: navigation.NavigationController?, composer: runtime.Composer, changed: Int,
    changed1: Int,
) {
    // Null keyboard options fall back to KeyboardOptions.Default, while null actions and a null
    // focus requester pass on as null. Otherwise each wrapper's real value goes to the row, with
    // options and actions swapped back into the row's parameter order.
    val content: @Composable () -> Unit = {
        ParticipantAmountRow(
            name, amount, placeholder, isAmountError, { setAmount(it) }, enabled, { setEnabled(it) }, isCustomAmount,
            { onClear() }, isCheckboxEnabled, isError, locale, currency, keyboardOptions?.real ?: KeyboardOptions.Default,
            keyboardActions?.real, focusRequester?.real,
        )
    }
    (composer as W.o_2).runContent(changed and 1, content)
}

/**
 * [ParticipantWeightRow] as the decompiled restart lambda app.ui.SettingsItemLambda re-runs it (AmountWithWeightField),
 * the composer passed by hand; keyboard actions come before options there, as in the app's other amount fields.
 */
fun AmountWithWeightField(
    name: String, amount: Double?, placeholder: String?, isAmountError: Boolean, currency: CurrencyInfo,
    useSignedFormat: Boolean, weight: String, setWeight: Function1<Any?, Any?>, enabled: Boolean,
    setEnabled: Function1<Any?, Any?>, isCustomAmount: Boolean, onClear: Function0<*>, isCheckboxEnabled: Boolean,
    isError: Boolean, keyboardActions: F.s0_2?, keyboardOptions: F.t0_2?, focusRequester: navigation.NavigationController?,
    composer: runtime.Composer, changed: Int, changed1: Int,
) {
    // Unwraps the same way as the amount wrapper above. No locale is passed on, since
    // ParticipantWeightRow reads the default one itself.
    val content: @Composable () -> Unit = {
        ParticipantWeightRow(
            name, amount, placeholder, isAmountError, currency, useSignedFormat, weight, { setWeight(it) }, enabled,
            { setEnabled(it) }, isCustomAmount, { onClear() }, isCheckboxEnabled, isError,
            keyboardOptions?.real ?: KeyboardOptions.Default, keyboardActions?.real, focusRequester?.real,
        )
    }
    (composer as W.o_2).runContent(changed and 1, content)
}
