// Adapter: Compose ui's ImageVector.Builder under its renamed name; builds a real ImageVector.
package v0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) as decompiled code calls it, with its default mask last: tint colour and
 * blend mode are always left to their defaults (mask 96) in the code, so they are not read.
 */
class d(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    @JvmField
    val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        autoMirror = autoMirror)

    /** build(). */
    fun b(): e_2 = e_2(real.build())

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults (materialPath's call); the
         * nodes are Compose's own or the renamed ones ([PathNodeAdapter]). */
        @JvmStatic
        fun a(builder: d, pathData: List<*>, fill: p0.J_2) {
            builder.real.addPath(pathData.map { it as? PathNode ?: (it as PathNodeAdapter).real }, fill = fill.real)
        }
    }
}
