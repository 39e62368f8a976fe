package app.kitty3

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * [amount] as the total field shows it: rounded to the digits of the currency [currencyCode]
 * (two when the code is unknown), written out with all of them when [padded], else without trailing zeros.
 */
fun formatAmount(amount: Double, currencyCode: String, padded: Boolean): String {
    val digits = runCatching { java.util.Currency.getInstance(currencyCode).defaultFractionDigits }
        .getOrNull()?.takeIf { it >= 0 } ?: 2
    val rounded = BigDecimal.valueOf(amount).setScale(digits, RoundingMode.HALF_UP)
    return if (padded) rounded.toPlainString() else rounded.stripTrailingZeros().toPlainString()
}

/** [value] with at least [minFractionDigits] and at most [maxFractionDigits] decimals (a weight: 1, 1.5, 0.333). */
fun formatDecimal(value: Double, minFractionDigits: Int, maxFractionDigits: Int): String {
    val rounded = BigDecimal.valueOf(value).setScale(maxFractionDigits, RoundingMode.HALF_UP).stripTrailingZeros()
    return if (rounded.scale() < minFractionDigits) rounded.setScale(minFractionDigits).toPlainString() else rounded.toPlainString()
}
