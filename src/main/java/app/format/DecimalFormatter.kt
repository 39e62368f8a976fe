package app.format

/** Decimal formatting under the name the share updaters call (app.kitty3.formatDecimal). */
object DecimalFormatter {
    /** [value] with between [minFractionDigits] and [maxFractionDigits] fraction digits. */
    fun format(value: Double, minFractionDigits: Int, maxFractionDigits: Int): String =
        app.kitty3.formatDecimal(value, minFractionDigits, maxFractionDigits)
}
