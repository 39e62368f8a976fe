package app.kitty3

import app.model2.Kitty

/** The currency KittyCurrencyMapper names without an import: the domain currency. */
typealias Currency = app.model2.Currency

/** Picks currencies for a group's forms. */
object CurrencyRepository {
    /** The group's home currency as the currency list holds it (the home currency itself when the list lacks it). */
    fun getDefaultCurrency(kitty: Kitty, currencies: List<Currency>): Currency =
        currencies.firstOrNull { it.code == kitty.homeCurrency.code } ?: kitty.homeCurrency
}

val KittyRepository.currencyRepository: CurrencyRepository get() = CurrencyRepository
