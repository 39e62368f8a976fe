// Adapter: Compose ui's PathNode.LineTo under its renamed name.
package v0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.LineTo(x, y). */
class l_2(x: Float, y: Float) : PathNodeAdapter(PathNode.LineTo(x, y))
