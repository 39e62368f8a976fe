// Stand-in: SQLDelight's Android driver (app.cash.sqldelight:android-driver is not served), on the served androidx.sqlite framework helper.
package app.cash.sqldelight.driver.android

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * Unlike SQLDelight's own Android driver, this one keeps no cache of compiled statements and takes
 * no cacheSize or windowSizeBytes arguments, so every execute and query compiles its SQL anew.
 */
class AndroidSqliteDriver private constructor(
  private val openHelper: SupportSQLiteOpenHelper?,
  private val givenDatabase: SupportSQLiteDatabase?,
) : SqlDriver {

  /** Opens (creating or migrating through [schema]) the database file [name]; a null name keeps it in memory. */
  constructor(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String? = null,
    factory: SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory(),
    callback: SupportSQLiteOpenHelper.Callback = Callback(schema),
  ) : this(
    factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).callback(callback).name(name).build()),
    null,
  )

  /** Runs on an already open database (used while the schema is created or migrated). */
  constructor(database: SupportSQLiteDatabase) : this(null, database)

  private val database: SupportSQLiteDatabase by lazy { openHelper?.writableDatabase ?: givenDatabase!! }
  private val transactions = ThreadLocal<Transacter.Transaction?>()
  private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) } }
  }

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
  }

  override fun notifyListeners(vararg queryKeys: String) {
    val toNotify = linkedSetOf<Query.Listener>()
    synchronized(listeners) { queryKeys.forEach { listeners[it]?.let(toNotify::addAll) } }
    toNotify.forEach(Query.Listener::queryResultsChanged)
  }

  override fun newTransaction(): QueryResult<Transacter.Transaction> {
    val enclosing = transactions.get()
    val transaction = Transaction(enclosing)
    transactions.set(transaction)
    if (enclosing == null) database.beginTransactionNonExclusive()
    return QueryResult.Value(transaction)
  }

  override fun currentTransaction(): Transacter.Transaction? = transactions.get()

  private inner class Transaction(override val enclosingTransaction: Transacter.Transaction?) : Transacter.Transaction() {
    override fun endTransaction(successful: Boolean): QueryResult<Unit> {
      if (enclosingTransaction == null) {
        if (successful) database.setTransactionSuccessful()
        database.endTransaction()
      }
      transactions.set(enclosingTransaction)
      return QueryResult.Unit
    }
  }

  /**
   * The identifier is ignored here. SQLDelight's driver uses it to reuse a cached statement, while
   * this one compiles a statement for each call and closes it in the finally block.
   */
  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<Long> {
    val statement = database.compileStatement(sql)
    try {
      if (binders != null) Binder(statement).binders()
      return QueryResult.Value(statement.executeUpdateDelete().toLong())
    } finally {
      statement.close()
    }
  }

  /**
   * The identifier is ignored here too, where SQLDelight's driver keys its cached query by it. The
   * query is built and bound afresh on every call.
   */
  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<R> {
    val query = object : SupportSQLiteQuery {
      override val sql: String get() = sql
      override val argCount: Int get() = parameters
      override fun bindTo(statement: SupportSQLiteProgram) {
        if (binders != null) Binder(statement).binders()
      }
    }
    return database.query(query).use { cursor -> mapper(Cursor(cursor)) }
  }

  /**
   * There is no statement cache to empty before closing, unlike SQLDelight's driver, which evicts
   * its cache first.
   */
  override fun close() {
    openHelper?.close() ?: givenDatabase?.close()
  }

  /** SQLDelight binds 0-based indexes; SQLite's parameters are 1-based. A null value binds NULL. */
  private class Binder(private val program: SupportSQLiteProgram) : SqlPreparedStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) =
      if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)

    override fun bindLong(index: Int, long: Long?) =
      if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)

    override fun bindDouble(index: Int, double: Double?) =
      if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)

    override fun bindString(index: Int, string: String?) =
      if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)

    override fun bindBoolean(index: Int, boolean: Boolean?) =
      bindLong(index, boolean?.let { if (it) 1L else 0L })
  }

  private class Cursor(private val cursor: android.database.Cursor) : SqlCursor {
    override fun next(): QueryResult.Value<Boolean> = QueryResult.Value(cursor.moveToNext())
    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
    override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
  }

  /** Creates the schema in a new database file and migrates an older one. */
  open class Callback(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    private vararg val callbacks: AfterVersion,
  ) : SupportSQLiteOpenHelper.Callback(
    if (schema.version > Int.MAX_VALUE) error("Schema version is larger than Int.MAX_VALUE: ${schema.version}.") else schema.version.toInt(),
  ) {
    override fun onCreate(db: SupportSQLiteDatabase) {
      schema.create(AndroidSqliteDriver(db))
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
      schema.migrate(AndroidSqliteDriver(db), oldVersion.toLong(), newVersion.toLong(), *callbacks)
    }
  }
}
