// Adapter: Compose ui's PathNode.RelativeLineTo under its renamed name.
package v0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.RelativeLineTo(dx, dy). */
class t_2(dx: Float, dy: Float) : PathNodeAdapter(PathNode.RelativeLineTo(dx, dy))
