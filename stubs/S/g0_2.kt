// Adapter: material3's ColorScheme under its renamed name; its colours as the renamed fields (declaration order: f secondary, p surface, s onSurfaceVariant, w error).
package S

import androidx.compose.material3.ColorScheme

class g0_2(@JvmField val real: ColorScheme) {
    @JvmField val f: Long = real.secondary.value.toLong()
    @JvmField val p: Long = real.surface.value.toLong()
    @JvmField val s: Long = real.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = real.error.value.toLong()
}
