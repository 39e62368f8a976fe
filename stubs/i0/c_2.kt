// Adapter: Compose ui's Alignment constants under their renamed name (only the members identified so far).
package i0

import androidx.compose.ui.Alignment

object c_2 {
    /** Alignment.Start (a Column's default horizontal alignment). */
    @JvmField
    val y: Alignment.Horizontal = Alignment.Start

    /** Alignment.Top (a Row's default vertical alignment). */
    @JvmField
    val v: Alignment.Vertical = Alignment.Top
}
