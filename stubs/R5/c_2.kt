// Adapter: Compose ui's PathBuilder under its renamed name; collects the real path nodes.
package R5

import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder; [m] is its node list, read once the path is closed. The constructor's int is R8's unused mask. */
class c_2(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField
    val m = ArrayList<PathNode>(32)

    /** close(). */
    fun d(): c_2 = add(PathNode.Close)

    /** moveTo(x, y). */
    fun n(x: Float, y: Float): c_2 = add(PathNode.MoveTo(x, y))

    /** lineTo(x, y). */
    fun l(x: Float, y: Float): c_2 = add(PathNode.LineTo(x, y))

    /** lineToRelative(dx, dy). */
    fun m(dx: Float, dy: Float): c_2 = add(PathNode.RelativeLineTo(dx, dy))

    /** horizontalLineToRelative(dx). */
    fun k(dx: Float): c_2 = add(PathNode.RelativeHorizontalTo(dx))

    /** horizontalLineTo(x). */
    fun j(x: Float): c_2 = add(PathNode.HorizontalTo(x))

    /** verticalLineTo(y). */
    fun t(y: Float): c_2 = add(PathNode.VerticalTo(y))

    /** verticalLineToRelative(dy). */
    fun u(dy: Float): c_2 = add(PathNode.RelativeVerticalTo(dy))

    /** curveTo(x1, y1, x2, y2, x3, y3). */
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): c_2 =
        add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): c_2 =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    fun r(dx1: Float, dy1: Float, dx2: Float, dy2: Float): c_2 =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

    private fun add(node: PathNode): c_2 {
        m.add(node)
        return this
    }
}
