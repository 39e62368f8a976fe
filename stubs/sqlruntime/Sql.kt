// Adapter: SQLDelight's SqlDriver, SqlCursor and SqlPreparedStatement under their renamed names.
package sqlruntime

typealias DatabaseDriver = app.cash.sqldelight.db.SqlDriver
typealias RowCursor = app.cash.sqldelight.db.SqlCursor
typealias BoundStatement = app.cash.sqldelight.db.SqlPreparedStatement
