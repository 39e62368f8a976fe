package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The settings table's queries (Settings.sq); its one row has id 0. */
class SettingsQueries(driver: SqlDriver) : TransacterImpl(driver) {

  /** The driver the queries run on. */
  val target: SqlDriver get() = driver

  fun deviceIdQuery(): Query<String> = Query(
    1449689808,
    arrayOf("settings"),
    driver,
    "Settings.sq",
    "findDeviceId",
    "SELECT settings.deviceId FROM settings WHERE id = 0",
  ) { it.getString(0)!! }

  /** Tells the listeners of the tables that [tableProvider] emits that query [identifier] changed them. */
  @JvmName("notifyTables")
  fun notifyQueries(identifier: Int, tableProvider: (Any?) -> Any?) {
    val tables: ((String) -> Unit) -> Unit = { emit -> tableProvider(emit) }
    notifyQueries(identifier, tables)
  }
}
