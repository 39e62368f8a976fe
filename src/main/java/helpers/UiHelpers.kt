package helpers

import android.os.Build

object UiHelpers {
    /** The lines a report to the app's makers ends with: the report's id, where it was sent from, and the device. */
    @JvmStatic
    fun contextInfo(id: String, source: String): String =
        "Id: $id\nSource: $source\nAndroid: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}"

    /** Compose ui's painterResource(id), merged into this class (the same call as A6.c_2.T). */
    @JvmStatic
    fun painterResource(id: Int, composer: runtime.Composer): androidx.compose.ui.graphics.painter.Painter = A6.c_2.T(id, composer as W.o_2)
}
