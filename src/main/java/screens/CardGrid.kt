package screens

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import app.model2.Currency
import app.ui.FormFields
import java.util.Locale

/**
 * The app's chip and amount field under the names app/ui/MenuAction and PickerAction re-run (app.ui.FormFields),
 * as decompiled Java calls them: the composer passed by hand, then the changed flags and the default mask (a set
 * bit: that parameter's default).
 */
object CardGrid {
    /** The labelled chip (defaults: bit 0 modifier, 3 icon). */
    @JvmStatic
    fun menu(
        modifier: Modifier?, label: Int, enabled: Boolean, icon: styles.MenuStyle?, onClick: Function0<*>,
        composer: runtime.UiComposer, changed: Int, defaults: Int,
    ) = (composer as W.o_2).runContent(0) {
        FormFields.LabelChip(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, label, enabled,
            icon.takeIf { defaults and 8 == 0 }?.real,
        ) { onClick() }
    }

    /**
     * The amount field in [currency] (defaults: bit 0 modifier, 2 error, 3 forced error, 5 enabled, 6 done enabled,
     * 7 done button, 8 done action, 9 label, 10 placeholder, 13 keyboard actions, 14 keyboard options).
     */
    @JvmStatic
    fun picker(
        modifier: Modifier?, value: String, error: String?, showError: Boolean, setAmount: Function1<Any?, Any?>, enabled: Boolean,
        doneEnabled: Boolean, showDoneButton: Boolean, onDone: Function0<*>?, label: Any?, placeholder: Any?, locale: Locale,
        currency: Currency, keyboardActions: F.s0_2?, keyboardOptions: F.t0_2?, composer: runtime.UiComposer, changed: Int,
        changed1: Int, defaults: Int,
    ) = amountField(
        modifier, value, error, showError, setAmount, enabled, doneEnabled, showDoneButton, onDone, label, placeholder, currency,
        keyboardActions, keyboardOptions, composer as W.o_2, defaults, defaults and 0x1000 == 0, 0x2000, 0x4000,
    )

    /**
     * The amount field without a currency (app.compose.ComposeHelpersKt.AmountFieldCompose), with [picker]'s
     * defaults but keyboard actions at bit [actionsBit] and options at bit [optionsBit].
     */
    internal fun amountField(
        modifier: Modifier?, value: String, error: String?, showError: Boolean, setAmount: Function1<Any?, Any?>, enabled: Boolean,
        doneEnabled: Boolean, showDoneButton: Boolean, onDone: Function0<*>?, label: Any?, placeholder: Any?, currency: Currency?,
        keyboardActions: F.s0_2?, keyboardOptions: F.t0_2?, composer: W.o_2, defaults: Int, withCurrency: Boolean,
        actionsBit: Int, optionsBit: Int,
    ) = composer.runContent(0) {
        FormFields.AmountField(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, value, error.takeIf { defaults and 4 == 0 },
            defaults and 8 == 0 && showError, setAmount::invoke, defaults and 32 != 0 || enabled, defaults and 64 == 0 && doneEnabled,
            defaults and 128 == 0 && showDoneButton, { if (defaults and 256 == 0) onDone?.invoke() },
            label.takeIf { defaults and 512 == 0 }, placeholder.takeIf { defaults and 1024 == 0 }, currency.takeIf { withCurrency },
            keyboardActions.takeIf { defaults and actionsBit == 0 }?.real ?: KeyboardActions.Default,
            keyboardOptions.takeIf { defaults and optionsBit == 0 }?.real ?: KeyboardOptions.Default,
        )
    }
}
