// Adapter: androidx.activity's enableEdgeToEdge and SystemBarStyle.auto under their renamed names.
package systembars

import android.content.res.Resources
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

/** SystemBarStyle.auto: the scrims, and whether the system is in dark mode (read from the resources). */
@Suppress("FunctionName")
fun BarStyle(lightScrim: Int, darkScrim: Int, detectDarkMode: (Any?) -> Any?): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim) { resources: Resources -> detectDarkMode(resources) as Boolean }

object EdgeToEdge {
    fun enable(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) {
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }
}
