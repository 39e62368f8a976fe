package storage

import app.kitty.LoadKittyById
import app.kitty.LoadKittyByKey
import app.kitty.SaveKittyReference
import app.kitty.UpdateAccessedAt
import app.kitty2.Currency2
import app.kitty2.KittyQueries
import app.kitty2.KittyReference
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

  /** The reference of [key], or null when this device knows no group under it. */
  suspend fun loadAsync(key: String): KittyReference? = findByKey(key)

  suspend fun findByKey(key: String): KittyReference? = withContext(Dispatchers.IO) {
    LoadKittyByKey(database.kittyReferencesQueries, key)() as KittyReference?
  }

  suspend fun findById(id: String): KittyReference? = withContext(Dispatchers.IO) {
    LoadKittyById(database.kittyReferencesQueries, id)() as KittyReference?
  }

  /** Keeps the group [kittyId] under [kittyKey] with its viewing participant, accessed now (replacing an older reference). */
  suspend fun cacheKitty(kittyId: String, kittyKey: String, viewingParticipantId: String, readOnly: Boolean) =
    insert(kittyId, kittyKey, readOnly, viewingParticipantId)

  suspend fun insert(kittyId: String, kittyKey: String, readOnly: Boolean, viewingParticipantId: String) =
    withContext(Dispatchers.IO) {
      SaveKittyReference(database.kittyReferencesQueries, kittyId, kittyKey, readOnly, viewingParticipantId)()
    }

  /** Marks the group [kittyKey] as accessed now. */
  suspend fun updateAccessedAt(kittyKey: String) = withContext(Dispatchers.IO) {
    UpdateAccessedAt(database.kittyReferencesQueries, kittyKey)()
  }

  /** Forgets the group [kittyKey] on this device. */
  suspend fun deleteKitty(kittyKey: String) = withContext(Dispatchers.IO) {
    (database.kittyReferencesQueries.queries as KittyQueries).deleteByKittyKey(kittyKey)
  }

  /** Forgets the groups under [kittyKeys] on this device; returns how many references of other groups it keeps. */
  suspend fun delete(kittyKeys: Collection<String>): Long = withContext(Dispatchers.IO) {
    val count = database.kittyReferencesQueries.getKittyReferenceCount(kittyKeys).executeAsOne()
    kittyKeys.forEach { (database.kittyReferencesQueries.queries as KittyQueries).deleteByKittyKey(it) }
    count
  }

  companion object {
    private const val CURRENCIES = 28
    private const val KITTY_REFERENCES = 29
  }
}
