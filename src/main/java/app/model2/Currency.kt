/*
 * Names a currency by code with its decimal digit count, defaulting to two, and is serialized
 * through CurrencySerializer.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable(with = CurrencySerializer::class)
data class Currency(
    val code: String,
    val decimalDigits: Int = 2,
) {
    companion object {
        val EUR = Currency("EUR")
        val USD = Currency("USD")
    }
}
