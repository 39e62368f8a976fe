package app.picker

import androidx.annotation.DrawableRes
import app.kitty.ui.getCurrencyIconRes

/** The flag drawn beside a currency code in the pickers: the currency's drawable. */
@DrawableRes
internal fun flagResource(code: String): Int? = getCurrencyIconRes(code)
