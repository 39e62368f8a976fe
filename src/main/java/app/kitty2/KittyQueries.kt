/*
 * Runs SQL against the kittyReference and settings tables through the driver held by the base
 * class.
 */
package app.kitty2

import B6.c_2

import app.sql.SqlLambda

import com.google.android.gms.internal.measurement.s1_2

internal class KittyQueries(
  driver: Any,
) : c_2(driver) {

  fun deleteByKittyKey(kittyKey: String) {
    (m as l2.h).f(77871569, "DELETE FROM kittyReference WHERE kittyReference.kittyKey = ?", DeferredAction(kittyKey, 0))
    u(77871569, SqlLambda(6))
  }

  /**
   * The query reads only the settings row with id 0, so it yields at most one device id.
   */
  fun findDeviceId(): h2.c_2 = s1_2.e(
    1449689808,
    arrayOf("settings"),
    m as l2.h,
    "Settings.sq",
    "findDeviceId",
    "SELECT settings.deviceId FROM settings WHERE id = 0",
    SqlLambda(10)
  )

}
