// Adapter: Compose text's FontWeight constants (FontWeight.Companion fields) under their renamed name.
package W0

import androidx.compose.ui.text.font.FontWeight

object v_2 {
    /** FontWeight.Bold (the same field that W0.FontWeight.t holds for the theme). */
    @JvmField
    val t: FontWeight = FontWeight.Bold
}
