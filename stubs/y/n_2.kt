// Adapter: Compose foundation's Arrangement under its renamed name (only the members identified so far).
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object n_2 {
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
