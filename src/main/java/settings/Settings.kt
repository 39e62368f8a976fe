package settings

import db.AppDatabase
import java.util.UUID

/** Settings kept in the database. */
class Settings(val database: AppDatabase) {

  /** This device's id: a random UUID made on first use and stored, then read back on every later use. */
  val deviceId: String by lazy {
    database.transactionWithResult {
      val queries = database.settingsQueries
      queries.findDeviceId().executeAsOneOrNull() as String?
        ?: UUID.randomUUID().toString().also(queries::insert)
    }
  }
}
