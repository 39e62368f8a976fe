// Adapter: Compose ui's ImageVector.Builder under the name some decompiled files give it; builds a real ImageVector (as v0.d).
package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with its default mask last; tint colour and blend mode are left to their
 * defaults (mask 96), so they are not read.
 */
class VectorBuilder(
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
    private val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        autoMirror = autoMirror)

    /** build(). */
    fun build(): v0.e_2 = v0.e_2(real.build())

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults (materialPath's call). */
        fun addPath(builder: VectorBuilder, pathData: List<PathNode>, fill: graphics.SolidFill) {
            builder.real.addPath(pathData, fill = fill.real)
        }
    }
}
