// Adapter: material3's ButtonDefaults.IconSize (the icon size the app's buttons use) under its renamed name.
package S

import androidx.compose.material3.ButtonDefaults

object L1_2 {
    /** ButtonDefaults.IconSize, in dp. */
    @JvmField
    val b: Float = ButtonDefaults.IconSize.value
}
