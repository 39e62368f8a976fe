package data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** The settings table's queries (Settings.sq); its one row has id 0. */
class SettingsQueries(driver: SqlDriver) : TransacterImpl(driver) {

  fun findDeviceId(): Query<String> = Query(
    1449689808,
    arrayOf("settings"),
    driver,
    "Settings.sq",
    "findDeviceId",
    "SELECT settings.deviceId FROM settings WHERE id = 0",
  ) { it.getString(0)!! }

  fun insert(deviceId: String) {
    driver.execute(2747984, "INSERT INTO settings (id, deviceId) VALUES (0,?)", 1) {
      bindString(0, deviceId)
    }
    notifyQueries(2747984) { emit -> emit("settings") }
  }
}
