/*
 * Pairs an upgrade amount with its currency and participant count, and builds two display strings
 * once at construction; equality and hashing ignore those strings because they derive from the
 * three fields.
 */
package app.model2

import io.sentry.config.a_2
import rounding.assumeDecimalDigits

class SuperKittyUpgradePrice(val amount: Double, val currency: Currency2, val numberOfParticipants: Int) {
    val formattedAmount: String = a_2.n(amount, currency)
    /**
     * Splits the amount evenly, for example 10.0 over 3 gives 3.333..., adjusts it with the
     * currency's decimalDigits and formats the first element of that result.
     */
    val formattedPerParticipant = a_2.n((amount / numberOfParticipants).assumeDecimalDigits(currency.decimalDigits).first, currency)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperKittyUpgradePrice) return false

        if (amount.compareTo(other.amount) != 0) return false
        if (currency != other.currency) return false
        if (numberOfParticipants != other.numberOfParticipants) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + numberOfParticipants
        return result
    }

    override fun toString(): String {
        return "SuperKittyUpgradePrice(amount=$amount, currency=$currency, numberOfParticipants=$numberOfParticipants)"
    }
}
