package rounding

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This amount rounded half-up to [decimalDigits] digits, paired with what the rounding took off
 * (this minus the rounded amount).
 */
fun Double.assumeDecimalDigits(decimalDigits: Int): Pair<Double, Double> {
    val rounded = BigDecimal.valueOf(this).setScale(decimalDigits, RoundingMode.HALF_UP).toDouble()
    return rounded to this - rounded
}
