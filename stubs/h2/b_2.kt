// Adapter: SQLDelight's Query under its renamed name (a addListener, e removeListener, b execute, execute() executeAsOneOrNull).
package h2

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

@Suppress("UNCHECKED_CAST")
abstract class b_2(mapper: Function1<*, *>) : Query<Any>({ cursor -> (mapper as (Any?) -> Any?)(cursor)!! }) {
  abstract fun a(listener: Listener)

  abstract fun e(listener: Listener)

  abstract fun b(mapper: (Any?) -> Any?): k2.d

  override fun addListener(listener: Listener) = a(listener)

  override fun removeListener(listener: Listener) = e(listener)

  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
    QueryResult.Value(b { cursor -> mapper(cursor as SqlCursor) }.b as R)

  /** The one row, or null where there is none. */
  fun execute(): Any? = executeAsOneOrNull()
}
