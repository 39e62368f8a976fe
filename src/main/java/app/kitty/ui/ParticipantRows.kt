/*
 * Draws one participant's line of a split: a full-width clickable row with a checkbox, the name
 * and, while the participant is included and has an amount, the formatted amount. The error flag
 * colours the name through errorTextColor and is also passed to the checkbox. The row click and
 * the checkbox both report through setEnabled. AmountRow runs the same row with a composer passed
 * in by hand.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.V1_2
import components.CheckedChangeLambda
import components.ToggleLambda
import model.CurrencyInfo

// A participant's row of the split with a checkbox, and the error colour of its texts (moved here from UiHelpersKt.kt).

@Composable
fun errorTextColor(isError: Boolean): Color =
    if (isError) MaterialTheme.colorScheme.error else Color.Unspecified

/**
 * enabled is the participant's inclusion and drives the checkbox; isCheckboxEnabled only decides
 * whether the checkbox accepts input, since the row's own clickable always stays enabled.
 */
@Composable
fun ParticipantToggleRow(
    name: String,
    amount: Double?,
    currency: CurrencyInfo,
    useSignedFormat: Boolean,
    enabled: Boolean,
    isCheckboxEnabled: Boolean,
    isError: Boolean,
    setEnabled: (Boolean) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on enabled and setEnabled, so a new handler is built whenever either changes and the
    // row never keeps one made for an older state.
    val onClick = remember(enabled, setEnabled) { ToggleLambda(0, setEnabled, enabled) }
    // indication = null means tapping the row shows no ripple or other press feedback.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val onCheckedChange = remember(setEnabled) { CheckedChangeLambda(1, setEnabled) }
        V1_2.c(
            checked = enabled,
            onCheckedChange = onCheckedChange,
            enabled = isCheckboxEnabled,
            isError = isError
        )
        Text(
            text = name,
            modifier = Modifier.weight(1.0f, true),
            color = errorTextColor(isError)
        )
        // The amount appears only for an included participant with a known amount; useSignedFormat
        // picks which of two formatters writes it.
        if (enabled && amount != null) {
            Text(
                text = if (useSignedFormat) io.sentry.config.a_2.o(amount, currency) else io.sentry.config.a_2.n(amount, currency)
            )
        }
    }
}

/**
 * [ParticipantToggleRow] as the decompiled restart lambda app.ui.ToggleGroupAction re-runs it (AmountRow), the
 * composer passed by hand.
 */
fun AmountRow(
    name: String, amount: Double?, currency: CurrencyInfo, useSignedFormat: Boolean, enabled: Boolean,
    isCheckboxEnabled: Boolean, isError: Boolean, setEnabled: Function1<Any?, Any?>, composer: runtime.Composer, changed: Int,
) {
    // Only the lowest bit of changed is passed on with the content.
    val content: @Composable () -> Unit = {
        ParticipantToggleRow(name, amount, currency, useSignedFormat, enabled, isCheckboxEnabled, isError) { setEnabled(it) }
    }
    (composer as W.o_2).runContent(changed and 1, content)
}
