package format

/** Decimal formatting as the number fields name it. */
object Decimals {
    /** [value] with between [minFractionDigits] and [maxFractionDigits] fraction digits. */
    @JvmStatic
    fun formatDecimal(value: Double, minFractionDigits: Int, maxFractionDigits: Int): String =
        app.kitty3.formatDecimal(value, minFractionDigits, maxFractionDigits)
}
