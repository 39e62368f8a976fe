// Adapter: SQLDelight's TransacterImpl under its renamed name (m and driver = the driver as l2.h, u and notifyQueries tell the query listeners).
package B6

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

abstract class c_2 private constructor(private val transacter: Notifier) : Transacter by transacter {
  constructor(driver: Any) : this(Notifier(driver as SqlDriver))

  val m: Any = l2.h(transacter.sqlDriver)

  /** The driver, as the generated commands use it. */
  val driver: Any
    get() = m

  /** Tells the listeners of the tables that [tableProvider] emits that statement [identifier] changed them. */
  fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = transacter.notify(identifier, tableProvider)

  /** [notifyQueries] with the table provider as the generated code hands it on. */
  @Suppress("UNCHECKED_CAST")
  fun u(identifier: Int, tables: Function1<*, *>) {
    notifyQueries(identifier) { emit -> (tables as (Any?) -> Any?)(emit) }
  }

  private class Notifier(val sqlDriver: SqlDriver) : TransacterImpl(sqlDriver) {
    fun notify(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) = notifyQueries(identifier, tableProvider)
  }
}
