/*
 * Declares the database's three query holders. The companion hands both Schema and construction to
 * AppDatabaseImpl, so callers write AppDatabase(driver) and AppDatabase.Schema without naming the
 * implementation.
 */
package db

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import data.CurrencyQueries
import data.KittyReferencesQueries
import data.SettingsQueries
import database.AppDatabaseImpl

/** The app's SQLDelight database: the groups it knows, its settings and the currencies. */
interface AppDatabase : Transacter {
  val kittyReferencesQueries: KittyReferencesQueries
  val settingsQueries: SettingsQueries
  val currencyQueries: CurrencyQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = AppDatabaseImpl.Schema

    /**
     * Each call builds a new database with new query holders on the given driver.
     */
    operator fun invoke(driver: SqlDriver): AppDatabase = AppDatabaseImpl(driver)
  }
}
