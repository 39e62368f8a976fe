package data

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.kitty2.KittyQueries

/** The settings table's queries (Settings.sq); its one row has id 0. */
class SettingsQueries(driver: SqlDriver) : TransacterImpl(driver) {

  private val generated = KittyQueries(driver)

  /** The device id (null before it is made), by the generated query (app/kitty2/KittyQueries.kt). */
  fun findDeviceId(): ExecutableQuery<Any> = generated.findDeviceId()

  fun insert(deviceId: String) {
    driver.execute(2747984, "INSERT INTO settings (id, deviceId) VALUES (0,?)", 1) {
      bindString(0, deviceId)
    }
    notifyQueries(2747984) { emit -> emit("settings") }
  }
}
