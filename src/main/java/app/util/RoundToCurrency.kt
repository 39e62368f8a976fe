package app.util

import amounts.formatAmount

/** [value] rounded to a currency's [decimalDigits], as a number and as the text a share field shows. */
fun roundToCurrency(value: Double, decimalDigits: Int): Pair<Double, String> = formatAmount(value, decimalDigits)
