package storage

import app.kitty2.Currency2
import app.kitty2.KittyReference
import db.AppDatabase
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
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
    database.kittyReferencesQueries.selectKittyReference(key).executeAsOneOrNull()
  }

  suspend fun findById(id: String): KittyReference? = withContext(Dispatchers.IO) {
    database.kittyReferencesQueries.findKittyReferenceById(id).executeAsOneOrNull()
  }

  /** Keeps the group [kittyId] under [kittyKey] with its viewing participant, accessed now (replacing an older reference). */
  suspend fun cacheKitty(kittyId: String, kittyKey: String, viewingParticipantId: String, readOnly: Boolean) =
    insert(kittyId, kittyKey, readOnly, viewingParticipantId)

  suspend fun insert(kittyId: String, kittyKey: String, readOnly: Boolean, viewingParticipantId: String) =
    withContext(Dispatchers.IO) {
      database.kittyReferencesQueries.insert(kittyId, kittyKey, readOnly, viewingParticipantId, now())
    }

  /** Marks the group [kittyKey] as accessed at [accessedAt] (now unless given). */
  suspend fun updateAccessedAt(kittyKey: String, accessedAt: String = now()) = withContext(Dispatchers.IO) {
    database.kittyReferencesQueries.updateAccessedAt(accessedAt, kittyKey)
  }

  suspend fun updateUpgradePending(upgradePending: Boolean, kittyKey: String) = withContext(Dispatchers.IO) {
    database.kittyReferencesQueries.updateUpgradePending(upgradePending, kittyKey)
  }

  /** Forgets the group [kittyKey] on this device. */
  suspend fun deleteKitty(kittyKey: String) = withContext(Dispatchers.IO) {
    database.kittyReferencesQueries.deleteByKittyKey(kittyKey)
  }

  /** Forgets the groups under [kittyKeys] on this device; returns how many references were removed. */
  suspend fun delete(kittyKeys: Collection<String>): Long = withContext(Dispatchers.IO) {
    val count = database.kittyReferencesQueries.getKittyReferenceCount(kittyKeys).executeAsOne()
    kittyKeys.forEach { database.kittyReferencesQueries.deleteByKittyKey(it) }
    count
  }

  companion object {
    private const val CURRENCIES = 28
    private const val KITTY_REFERENCES = 29

    /** ISO instants of one width (UTC, microseconds), so that their text order is their time order. */
    private val ACCESSED_AT: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSSSS'Z'")

    /** Now, as an accessedAt value. */
    fun now(): String = ZonedDateTime.now(ZoneOffset.UTC).format(ACCESSED_AT)
  }
}
