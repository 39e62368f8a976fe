package app.sql

import app.cash.sqldelight.db.SqlCursor

/**
 * The generated queries' small functions (app/kitty2/KittyQueries.kt): kind 6 names the table that a
 * kittyReference change touches (handed the emit function), kind 7 reads a count, kind 10 reads the device id from a
 * settings row.
 */
class SqlLambda(private val kind: Int) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? = when (kind) {
    6 -> (p1 as (String) -> Unit)("kittyReference")
    7 -> (p1 as SqlCursor).getLong(0)!!
    10 -> (p1 as SqlCursor).getString(0)!!
    else -> throw IllegalArgumentException("No query function of kind $kind")
  }
}
