package data

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.kitty2.KittyQueries

/** The settings table's queries (Settings.sq); its one row has id 0. */
class SettingsQueries(driver: SqlDriver) : TransacterImpl(driver) {

  private val generated = KittyQueries(driver)

  /** The driver the queries run on. */
  val target: SqlDriver get() = driver

  /** The device id (null before it is made), by the generated query (app/kitty2/KittyQueries.kt). */
  fun deviceIdQuery(): ExecutableQuery<Any> = generated.findDeviceId()

  /** Tells the listeners of the tables that [tableProvider] emits that query [identifier] changed them. */
  @JvmName("notifyTables")
  fun notifyQueries(identifier: Int, tableProvider: (Any?) -> Any?) {
    val tables: ((String) -> Unit) -> Unit = { emit -> tableProvider(emit) }
    notifyQueries(identifier, tables)
  }
}
