// Adapter: Compose ui's PathBuilder under the name some decompiled files give it; hands each step on to a real PathBuilder.
package paths

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder; the constructor's int is R8's unused mask. */
class VectorPathBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    private val real = PathBuilder()

    /** The nodes built so far. */
    val nodes: List<PathNode> get() = real.nodes

    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }

    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }

    fun horizontalLineToRelative(dx: Float) { real.horizontalLineToRelative(dx) }

    fun verticalLineTo(y: Float) { real.verticalLineTo(y) }

    fun verticalLineToRelative(dy: Float) { real.verticalLineToRelative(dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        real.curveTo(x1, y1, x2, y2, x3, y3)
    }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    }

    fun close() { real.close() }
}
