/*
 * Reads the currency table for the database: one query lists every row in code order and builds
 * each row into the app's Currency2 through CurrencyFactory.
 */
package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.kitty2.Currency2
import app.kitty2.CurrencyFactory

/** The currency table's queries (Currency.sq). */
class CurrencyQueries(driver: SqlDriver) : TransacterImpl(driver) {

  /** Every currency, ordered by code. */
  fun selectAllCurrencies(): Query<Currency2> {
    // The mapper reads the id, code and digit count from columns 0, 1 and 2; the non-null asserts
    // hold because all three columns are NOT NULL, and the digit count narrows from Long to Int.
    val factory = CurrencyFactory()
    // The key array names the currency table, so listeners of this query are told when that table
    // changes.
    return Query(
      -1436524566,
      arrayOf("currency"),
      driver,
      "Currency.sq",
      "selectAllCurrencies",
      "SELECT currency.currencyId, currency.currencyCode, currency.decimalDigits FROM currency ORDER BY currency.currencyCode",
    ) { factory(it.getLong(0)!!, it.getString(1)!!, it.getLong(2)!!.toInt()) }
  }
}
