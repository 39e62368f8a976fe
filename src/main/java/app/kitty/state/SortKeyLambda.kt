package app.kitty.state

import model.CurrencyInfo

/** A sort key (kind 26, the only one called: a currency entry (code, name, currency) by its name, as app.kitty.ui.CurrencyList lists them). */
class SortKeyLambda(private val kind: Int) : (Triple<String, String, CurrencyInfo>) -> Comparable<*>? {
    override fun invoke(entry: Triple<String, String, CurrencyInfo>): Comparable<*>? = entry.second
}
