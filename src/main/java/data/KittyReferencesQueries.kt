package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.core.KittyHost
import app.kitty2.KittyQueries
import app.kitty2.KittyReference

/**
 * The kittyReference table's reads (KittyReferences.sq); its commands are the generated ones of package app.kitty,
 * run on [queries].
 */
class KittyReferencesQueries(driver: SqlDriver) : TransacterImpl(driver), KittyHost {
  override val queries: Any = KittyQueries(driver)

  fun findKittyReferenceById(kittyId: String): Query<KittyReference> =
    KeyQuery(
      710083319,
      "findKittyReferenceById",
      "SELECT kittyReference.kittyId, kittyReference.kittyKey, kittyReference.readOnly, kittyReference.viewingParticipantId, kittyReference.accessedAt, kittyReference.isArchived, kittyReference.upgradePending FROM kittyReference WHERE kittyReference.kittyId = ?",
      kittyId,
    ) { it.toRow() }

  /** The reference of [kittyKey] (findKittyReferenceByKey). */
  fun selectKittyReference(kittyKey: String): Query<KittyReference> =
    KeyQuery(
      537748483,
      "findKittyReferenceByKey",
      "SELECT kittyReference.kittyId, kittyReference.kittyKey, kittyReference.readOnly, kittyReference.viewingParticipantId, kittyReference.accessedAt, kittyReference.isArchived, kittyReference.upgradePending FROM kittyReference WHERE kittyReference.kittyKey = ?",
      kittyKey,
    ) { it.toRow() }

  /** The [limit] most recently accessed references, newest first (selectAllKittyReferencesLimited). */
  fun selectRecentKittyReferences(limit: Long): Query<KittyReference> = RecentQuery(limit)

  /** All references, most recently accessed first. */
  fun selectAllKittyReferences(): Query<KittyReference> = Query(
    -1140373104,
    arrayOf("kittyReference"),
    driver,
    "KittyReferences.sq",
    "selectAllKittyReferences",
    "SELECT kittyReference.kittyId, kittyReference.kittyKey, kittyReference.readOnly, kittyReference.viewingParticipantId, kittyReference.accessedAt, kittyReference.isArchived, kittyReference.upgradePending FROM kittyReference ORDER BY kittyReference.accessedAt DESC",
  ) { it.toRow() }

  /** How many references have a key outside [kittyKeys]. */
  fun getKittyReferenceCount(kittyKeys: Collection<String>): Query<Long> = CountQuery(kittyKeys)

  private fun SqlCursor.toRow() = KittyReference(
    getString(0)!!,
    getString(1)!!,
    getBoolean(2)!!,
    getString(3)!!,
    getString(4)!!,
    getBoolean(5)!!,
    getBoolean(6)!!,
  )

  private abstract inner class TableQuery<T : Any>(mapper: (SqlCursor) -> T) : Query<T>(mapper) {
    override fun addListener(listener: Listener) = driver.addListener("kittyReference", listener = listener)
    override fun removeListener(listener: Listener) = driver.removeListener("kittyReference", listener = listener)
  }

  private inner class KeyQuery<T : Any>(
    private val identifier: Int,
    private val label: String,
    private val sql: String,
    private val key: String,
    mapper: (SqlCursor) -> T,
  ) : TableQuery<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(identifier, sql, mapper, 1) { bindString(0, key) }

    override fun toString(): String = "KittyReferences.sq:$label"
  }

  private inner class RecentQuery(private val limit: Long) : TableQuery<KittyReference>({ it.toRow() }) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(
        865309824,
        "SELECT kittyReference.kittyId, kittyReference.kittyKey, kittyReference.readOnly, kittyReference.viewingParticipantId, kittyReference.accessedAt, kittyReference.isArchived, kittyReference.upgradePending FROM kittyReference ORDER BY kittyReference.accessedAt DESC LIMIT ?",
        mapper,
        1,
      ) { bindLong(0, limit) }

    override fun toString(): String = "KittyReferences.sq:selectAllKittyReferencesLimited"
  }

  private inner class CountQuery(private val kittyKeys: Collection<String>) : TableQuery<Long>({ it.getLong(0)!! }) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // An empty key list gives "()", which SQLite takes as an empty set.
      val placeholders = if (kittyKeys.isEmpty()) "()" else createArguments(kittyKeys.size)
      return driver.executeQuery(
        null,
        "SELECT count(*) FROM kittyReference WHERE kittyKey NOT IN " + placeholders,
        mapper,
        kittyKeys.size,
      ) { kittyKeys.forEachIndexed { index, key -> bindString(index, key) } }
    }

    override fun toString(): String = "KittyReferences.sq:getKittyReferenceCount"
  }
}
