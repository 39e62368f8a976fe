// Adapter: Compose foundation's size modifiers under their renamed name (R8 merged class).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxHeight() (SizeKt's FillWholeMaxHeight). */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /** Modifier.fillMaxSize() (SizeKt's FillWholeMaxSize). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height(dp). */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.size(dp) (its callers size icons: 14dp, ButtonDefaults.IconSize). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.width(dp) on the bare Modifier (the gap of a Spacer in a Row). */
    @JvmStatic
    fun o(width: Float): Modifier = Modifier.width(width.dp)
}
