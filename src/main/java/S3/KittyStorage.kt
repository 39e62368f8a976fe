package S3

/** Where the groups this device knows are kept: the app's database. */
typealias KittyStorage = db.AppDatabase
