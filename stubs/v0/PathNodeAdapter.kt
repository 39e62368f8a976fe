// Adapter: Compose ui's PathNode (the sealed base of a vector path's commands) as the renamed node classes share it.
package v0

import androidx.compose.ui.graphics.vector.PathNode

/** A renamed path node; [real] is the Compose node it stands for (v0.d's addPath hands it on). */
abstract class PathNodeAdapter(@JvmField val real: PathNode)
