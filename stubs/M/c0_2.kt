// Adapter: Compose foundation's LocalTextSelectionColors under its renamed name.
package M

import androidx.compose.foundation.text.selection.LocalTextSelectionColors

object c0_2 {
    /** LocalTextSelectionColors. */
    @JvmField
    val a = LocalTextSelectionColors
}
