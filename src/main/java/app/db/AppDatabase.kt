package app.db

/** The same database, under the name the driver wiring imports. */
typealias AppDatabase = db.AppDatabase
