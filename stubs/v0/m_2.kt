// Adapter: Compose ui's PathNode.MoveTo under its renamed name.
package v0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.MoveTo(x, y). */
class m_2(x: Float, y: Float) : PathNodeAdapter(PathNode.MoveTo(x, y))
