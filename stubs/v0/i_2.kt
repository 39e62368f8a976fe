// Adapter: Compose ui's PathNode.Close under its renamed name.
package v0

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode.Close; [c] is its one instance. */
class i_2 private constructor() : PathNodeAdapter(PathNode.Close) {
    companion object {
        @JvmField
        val c = i_2()
    }
}
