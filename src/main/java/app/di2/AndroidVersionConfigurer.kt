/*
 * Registers two actions on the config object passed to invoke: a version-line action built from
 * the version name, build number and test-device flag, then a deferred action holding the app info
 * and build number.
 */
package app.di2

import app.kitty2.DeferredAction
import app.runtime.ExpectedText
import E4.Y_2
import E4.i_2
import y4.e_2

class AndroidVersionConfigurer(
  val appInfo: ExpectedText,
  val versionName: String,
  val buildNumber: String,
  val testDevice: Boolean,
) : Function1<Any, Any> {

  override fun invoke(p1: Any): Any {
    val config = p1 as e_2

    config.a(
      Y_2.b,
      ConfigBlockAction(
        version = "Android v" + versionName + " (" + buildNumber + ")",
        appInfo = appInfo,
        testOrNoTest = if (testDevice) " [TEST DEVICE]" else ""
      )
    )

    config.a(i_2.b, DeferredAction(appInfo, buildNumber))

    return Unit
  }
}
