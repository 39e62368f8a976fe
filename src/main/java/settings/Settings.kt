package settings

import app.setup.ModuleLambda
import db.AppDatabase

/** Settings kept in the database. */
class Settings(val database: AppDatabase) {

  /** This device's id: a random UUID made on first use and stored, then read back on every later use. */
  val deviceId: String by lazy {
    database.transactionWithResult { ModuleLambda(2, this@Settings).invoke(null) as String }
  }
}
