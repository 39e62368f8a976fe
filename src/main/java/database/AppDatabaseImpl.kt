/*
 * Builds the app's SQLDelight database on one SQL driver. The three query holders all share that
 * driver, so a transaction opened here wraps their statements. Schema is at version 1: create
 * makes the kittyReference, settings and currency tables, then fills currency from CURRENCIES.
 * migrate runs no statements at all.
 */
package database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import data.CurrencyQueries
import data.KittyReferencesQueries
import data.SettingsQueries
import db.AppDatabase

class AppDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), AppDatabase {
  /**
   * Each holder is built once per database and exposed through AppDatabase.
   */
  override val kittyReferencesQueries: KittyReferencesQueries = KittyReferencesQueries(driver)
  override val settingsQueries: SettingsQueries = SettingsQueries(driver)
  override val currencyQueries: CurrencyQueries = CurrencyQueries(driver)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // The tables are made before the inserts, because the currency rows need their table to exist.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // kittyKey is UNIQUE next to the kittyId primary key, so no two references share a key. The
      // flags are INTEGER columns, and isArchived and upgradePending default to 0, so an insert
      // may leave them out.
      driver.execute(
        null,
        """
        |CREATE TABLE kittyReference (
        |  kittyId TEXT NOT NULL PRIMARY KEY,
        |  kittyKey TEXT NOT NULL UNIQUE,
        |  readOnly INTEGER NOT NULL,
        |  viewingParticipantId TEXT NOT NULL,
        |  accessedAt TEXT NOT NULL,
        |  isArchived INTEGER NOT NULL DEFAULT 0,
        |  upgradePending INTEGER NOT NULL DEFAULT 0
        |)
        """.trimMargin(),
        0,
      )
      // The settings row's deviceId is NOT NULL, so a row can only be written once a device id
      // exists.
      driver.execute(
        null,
        """
        |CREATE TABLE settings (
        |  id INTEGER NOT NULL PRIMARY KEY,
        |  deviceId TEXT NOT NULL
        |)
        """.trimMargin(),
        0,
      )
      // currencyCode is UNIQUE, so a code repeated in CURRENCIES would make create fail on its
      // insert.
      driver.execute(
        null,
        """
        |CREATE TABLE currency (
        |  currencyId INTEGER NOT NULL PRIMARY KEY,
        |  currencyCode TEXT NOT NULL UNIQUE,
        |  decimalDigits INTEGER NOT NULL
        |)
        """.trimMargin(),
        0,
      )
      // Ids follow the list's order, starting at 1: AED gets 1, AFN gets 2, BHD gets 12. Inserting
      // or moving a code shifts the ids of every code after it.
      CURRENCIES.forEachIndexed { index, (code, digits) ->
        driver.execute(null, "INSERT INTO currency (currencyId, currencyCode, decimalDigits) VALUES (?, ?, ?)", 3) {
          // Bind indexes start at 0 here, one for each of the statement's 3 placeholders.
          bindLong(0, index + 1L)
          bindString(1, code)
          bindLong(2, digits.toLong())
        }
      }
      return QueryResult.Unit
    }

    // The versions and callbacks are ignored. Because version stays 1, no stored database is
    // changed when this runs.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }

  /**
   * Private, so CURRENCIES is read only by Schema.create.
   */
  private companion object {
    /**
     * The currencies that the app's currency_* string resources name, with their decimal digits as
     * java.util.Currency.getDefaultFractionDigits gives them. RMB is no ISO 4217 code: it takes
     * the digits of CNY (2).
     */
    val CURRENCIES = listOf(
      "AED" to 2, "AFN" to 2, "ALL" to 2, "AMD" to 2, "ARS" to 2, "AUD" to 2, "AZN" to 2, "BAM" to 2,
      "BBD" to 2, "BDT" to 2, "BGN" to 2, "BHD" to 3, "BIF" to 0, "BND" to 2, "BOB" to 2, "BRL" to 2,
      "BWP" to 2, "BYN" to 2, "BYR" to 0, "BZD" to 2, "CAD" to 2, "CDF" to 2, "CHF" to 2, "CLP" to 0,
      "COP" to 2, "CRC" to 2, "CVE" to 2, "CZK" to 2, "DJF" to 0, "DKK" to 2, "DOP" to 2, "DZD" to 2,
      "EEK" to 2, "EGP" to 2, "ETB" to 2, "EUR" to 2, "FJD" to 2, "GBP" to 2, "GEL" to 2, "GHS" to 2,
      "GMD" to 2, "GNF" to 0, "GTQ" to 2, "HKD" to 2, "HNL" to 2, "HRK" to 2, "HUF" to 2, "IDR" to 2,
      "ILS" to 2, "INR" to 2, "IQD" to 3, "IRR" to 2, "ISK" to 0, "JMD" to 2, "JOD" to 3, "JPY" to 0,
      "KES" to 2, "KGS" to 2, "KHR" to 2, "KMF" to 0, "KRW" to 0, "KWD" to 3, "KZT" to 2, "LBP" to 2,
      "LKR" to 2, "LTL" to 2, "LVL" to 2, "LYD" to 3, "MAD" to 2, "MDL" to 2, "MGA" to 2, "MKD" to 2,
      "MMK" to 2, "MOP" to 2, "MUR" to 2, "MXN" to 2, "MYR" to 2, "MZN" to 2, "NAD" to 2, "NGN" to 2,
      "NIO" to 2, "NOK" to 2, "NPR" to 2, "NZD" to 2, "OMR" to 3, "PAB" to 2, "PEN" to 2, "PHP" to 2,
      "PKR" to 2, "PLN" to 2, "PYG" to 0, "QAR" to 2, "RMB" to 2, "RON" to 2, "RSD" to 2, "RUB" to 2,
      "RWF" to 0, "SAR" to 2, "SDG" to 2, "SEK" to 2, "SGD" to 2, "SOS" to 2, "SYP" to 2, "THB" to 2,
      "TND" to 3, "TOP" to 2, "TRY" to 2, "TTD" to 2, "TWD" to 2, "TZS" to 2, "UAH" to 2, "UGX" to 0,
      "USD" to 2, "UYU" to 2, "UZS" to 2, "VEF" to 2, "VND" to 0, "XAF" to 0, "XOF" to 0, "XPF" to 0,
      "YER" to 2, "ZAR" to 2, "ZMW" to 2,
    )
  }
}
