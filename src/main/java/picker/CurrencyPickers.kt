/*
 * Passes every argument unchanged, including the composer, changed flags and default mask, to
 * app.kitty.ui.CurrencySelector and returns what it returns.
 */
package picker

import model.CurrencyInfo

/** The currency field (app/kitty/ui/CurrencySelector.kt) under the holder name navigation/PaddedContent.kt calls. */
object CurrencyPickers {
    @JvmStatic
    fun currencyPicker(
        modifier: androidx.compose.ui.Modifier, label: Int, supportingText: Int?, showCodeOnly: Boolean, enabled: Boolean,
        selectedCurrency: CurrencyInfo, onCurrencyChange: Function1<Any?, Any?>, currencies: List<*>,
        composer: runtime.Composer, changed: Int, defaults: Int,
    ) = app.kitty.ui.CurrencySelector(
        modifier, label, supportingText, showCodeOnly, enabled, selectedCurrency, onCurrencyChange, currencies, composer,
        changed, defaults,
    )
}
