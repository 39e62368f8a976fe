/*
 * Summarises a kitty's event total, entry count, foreign-currency flag and settlements;
 * settlements may be null.
 */
package app.model2

import kotlinx.serialization.Serializable

@Serializable
data class Overview(
    val eventTotal: Double,
    val hasForeignCurrencyEntries: Boolean,
    val entryCount: Int,
    val settlements: List<Settlement>?,
)
