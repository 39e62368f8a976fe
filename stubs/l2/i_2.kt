// Adapter: SQLDelight's SqlPreparedStatement under its renamed name (b bindString, e bindBoolean).
package l2

import app.cash.sqldelight.db.SqlPreparedStatement

class i_2(val statement: SqlPreparedStatement) : SqlPreparedStatement by statement {
  fun b(index: Int, value: String?) = statement.bindString(index, value)

  fun e(index: Int, value: Boolean?) = statement.bindBoolean(index, value)
}
