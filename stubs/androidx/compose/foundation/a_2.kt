// Adapter: Compose foundation's Modifier.clickable (its $default bridge) and Modifier.background under their renamed name.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * clickable$default(modifier, enabled, onClickLabel, onClick, mask): bit 1 of [mask] leaves
     * enabled at its default (true), bit 2 the label (none).
     */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** Modifier.background(color, shape), the colour as its packed value. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)
}
