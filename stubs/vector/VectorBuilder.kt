// Adapter: Compose ui's ImageVector.Builder under the name some decompiled files give it; builds a real ImageVector (as v0.d).
package vector

import androidx.compose.ui.graphics.vector.PathNode

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror) with its default mask last; tint colour and blend mode are left to their
 * defaults (mask 96); built by v0.d, the same builder under its renamed name.
 */
class VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = v0.d(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
        autoMirror, defaults)

    /** build(). */
    fun build(): v0.e_2 = builder.b()

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults (materialPath's call). */
        fun addPath(builder: VectorBuilder, pathData: List<PathNode>, fill: graphics.SolidFill) {
            builder.builder.real.addPath(pathData, fill = fill.real)
        }
    }
}
