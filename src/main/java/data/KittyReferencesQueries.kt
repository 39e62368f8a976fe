package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.core.KittyHost
import app.kitty2.KittyQueries
import app.kitty2.KittyReference
import app.kitty2.KittyReferenceMapper
import app.kitty2.KittyReferenceQuery
import app.kitty2.RecentKittyReferencesQuery
import app.mapping.CursorMapper
import app.sql.SqlLambda

/**
 * The kittyReference table's queries (KittyReferences.sq) under the names the repository calls: the generated
 * query classes of package app.kitty2, and the generated commands of package app.kitty, run on [queries].
 */
@Suppress("UNCHECKED_CAST")
class KittyReferencesQueries(driver: SqlDriver) : TransacterImpl(driver), KittyHost {
  override val queries: Any = KittyQueries(driver)

  /** The reference of [kittyKey] (findKittyReferenceByKey). */
  fun selectKittyReference(kittyKey: String): Query<KittyReference> =
    KittyReferenceQuery(queries as KittyQueries, kittyKey, CursorMapper(4, KittyReferenceMapper(0)), 0.toByte())
      as Query<KittyReference>

  /** The [limit] most recently accessed references, newest first (selectAllKittyReferencesLimited). */
  fun selectRecentKittyReferences(limit: Long): Query<KittyReference> =
    RecentKittyReferencesQuery(queries as KittyQueries, limit, CursorMapper(7, KittyReferenceMapper(3)))
      as Query<KittyReference>

  /** All references, newest first: the limited read with no bound (SQLite takes a negative LIMIT as none). */
  fun selectAllKittyReferences(): Query<KittyReference> = selectRecentKittyReferences(-1)

  /** How many references have a key outside [kittyKeys]. */
  fun getKittyReferenceCount(kittyKeys: Collection<String>): Query<Long> =
    KittyReferenceQuery(queries as KittyQueries, kittyKeys, SqlLambda(7)) as Query<Long>
}
