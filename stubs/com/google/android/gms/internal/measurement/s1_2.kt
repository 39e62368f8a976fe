// Adapter: SQLDelight's Query factory (Query(identifier, queryKeys, driver, fileName, label, query, mapper)) under its renamed name (e); the same R8 class holds material-icons' Close (I).
package com.google.android.gms.internal.measurement

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import androidx.compose.material.icons.filled.Close

object s1_2 {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun e(
    identifier: Int,
    queryKeys: Array<String>,
    driver: l2.h,
    fileName: String,
    label: String,
    query: String,
    mapper: Function1<*, *>,
  ): h2.c_2 = Query(identifier, queryKeys, driver.driver, fileName, label, query) { cursor: SqlCursor ->
    (mapper as (Any?) -> Any?)(cursor)!!
  }

  /** Icons.Filled.Close (the status area's cancel button). */
  @JvmStatic
  fun I(): v0.e_2 = v0.e_2(androidx.compose.material.icons.Icons.Filled.Close)
}
