package storage

import app.kitty2.Currency2
import db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One table's queries of [database]: [kind] 28 is the currencies, 29 the kitty references. */
class LocalDataSource(val database: AppDatabase, val kind: Int) {

  val queries: Any
    get() = when (kind) {
      CURRENCIES -> database.currencyQueries
      KITTY_REFERENCES -> database.kittyReferencesQueries
      else -> throw IllegalArgumentException("No table of kind $kind")
    }

  /** All currencies, ordered by code. */
  suspend fun selectAllCurrencies(): List<Currency2> = withContext(Dispatchers.IO) {
    database.currencyQueries.selectAllCurrencies().executeAsList()
  }

  private companion object {
    const val CURRENCIES = 28
    const val KITTY_REFERENCES = 29
  }
}
