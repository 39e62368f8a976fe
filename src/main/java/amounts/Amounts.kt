package amounts

import java.math.BigDecimal
import java.math.RoundingMode

/** 10 to the power [decimals]: how many minor units make one unit of a currency with [decimals] digits. */
fun decimalFactor(decimals: Int): Double = BigDecimal.ONE.scaleByPowerOfTen(decimals).toDouble()

/**
 * [value] rounded half-up (away from zero) to [decimals] decimals, as a currency with that many
 * digits counts it in minor units (JPY 0, EUR 2, KWD 3). The value's decimal text is rounded, so
 * 1.005 becomes 1.01 although the binary double lies just below it.
 */
fun roundAmount(value: Double, decimals: Int): Double =
    BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** The same rounding as [roundAmount]. */
fun roundToDecimals(value: Double, decimals: Int): Double = roundAmount(value, decimals)

/** [value] rounded to [decimals] decimals, and that amount written with exactly [decimals] decimals. */
fun formatAmount(value: Double, decimals: Int): Pair<Double, String> {
    val rounded = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP)
    return rounded.toDouble() to rounded.toPlainString()
}

/** The same as [formatAmount]. */
fun roundAndFormat(value: Double, decimals: Int): Pair<Double, String> = formatAmount(value, decimals)
