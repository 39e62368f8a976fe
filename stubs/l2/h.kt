// Adapter: SQLDelight's SqlDriver under its renamed name (f execute, i executeQuery, b/m add/remove listener).
package l2

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

class h(val driver: SqlDriver) {

  /** Runs [sql]; [binder] is given the statement as an [i_2]. */
  fun f(identifier: Int?, sql: String, binder: Function1<*, *>?): Long =
    driver.execute(identifier, sql, sql.count { it == '?' }) { binder?.let { call(it, i_2(this)) } }.value

  /** Runs the query [sql]; [mapper] is given the cursor and may answer a QueryResult or a [k2.d]. */
  fun i(identifier: Int?, sql: String, mapper: Function1<*, *>, parameters: Int, binder: Function1<*, *>?): k2.d =
    k2.d(
      driver.executeQuery(identifier, sql, { cursor -> QueryResult.Value(unwrap(call(mapper, cursor))) }, parameters) {
        binder?.let { call(it, i_2(this)) }
      }.value,
    )

  fun b(tables: Array<String>, listener: Query.Listener) = driver.addListener(*tables, listener = listener)

  fun m(tables: Array<String>, listener: Query.Listener) = driver.removeListener(*tables, listener = listener)

  private companion object {
    @Suppress("UNCHECKED_CAST")
    fun call(function: Function1<*, *>, argument: Any?): Any? = (function as (Any?) -> Any?)(argument)

    fun unwrap(result: Any?): Any? = when (result) {
      is k2.d -> result.b
      is QueryResult<*> -> result.value
      else -> result
    }
  }

  /** SqlDriver.execute as the generated commands call it (as app.driver.DatabaseDriver): [f] under its own name. */
  fun execute(identifier: Int?, sql: String, binder: Function1<*, *>?): Long = f(identifier, sql, binder)
}
