// Adapter: SQLDelight's TransacterImpl under its renamed name (m = the driver as l2.h, u = notifyQueries).
package B6

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

abstract class c_2(driver: Any) : TransacterImpl(driver as SqlDriver) {
  val m: Any = l2.h(driver as SqlDriver)

  /** Tells the listeners of the tables that [tables] emits (it is given the emit function) that statement [identifier] changed them. */
  @Suppress("UNCHECKED_CAST")
  fun u(identifier: Int, tables: Function1<*, *>) {
    notifyQueries(identifier) { emit -> (tables as (Any?) -> Any?)(emit) }
  }
}
