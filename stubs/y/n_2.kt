// Adapter: Compose foundation's Arrangement under its renamed name (only the members identified so far).
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object n_2 {
    /** Arrangement.Start (a Row's default; the status card's icon-and-text row). */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /**
     * Arrangement.End: a full-width row holding one action button (the action card's), set at its end.
     * No other built file uses this member, so End rather than Center is not pinned down.
     */
    @JvmField
    val b: Arrangement.Horizontal = Arrangement.End

    /** Arrangement.Top (a Column's default). */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.spacedBy(space dp). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Arrangement.SpaceBetween (the field; R8 keeps it beside the method g). */
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
