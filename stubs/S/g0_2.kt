// Adapter: material3's ColorScheme under its renamed name; its colours as the renamed fields (declaration order: f secondary, h/i secondaryContainer and on it, l/m tertiaryContainer and on it, p surface,
// s onSurfaceVariant, w/x error and on it, y/z errorContainer and on it).
package S

import androidx.compose.material3.ColorScheme

class g0_2(@JvmField val real: ColorScheme) {
    @JvmField val f: Long = real.secondary.value.toLong()
    @JvmField val h: Long = real.secondaryContainer.value.toLong()
    @JvmField val i: Long = real.onSecondaryContainer.value.toLong()
    @JvmField val l: Long = real.tertiaryContainer.value.toLong()
    @JvmField val m: Long = real.onTertiaryContainer.value.toLong()
    @JvmField val p: Long = real.surface.value.toLong()
    @JvmField val s: Long = real.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = real.error.value.toLong()
    @JvmField val x: Long = real.onError.value.toLong()
    @JvmField val y: Long = real.errorContainer.value.toLong()
    @JvmField val z: Long = real.onErrorContainer.value.toLong()
}
