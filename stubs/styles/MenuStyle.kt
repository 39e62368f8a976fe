// Adapter: Compose ui's ImageVector under the name app/ui/MenuAction gives it (v0.e_2 elsewhere); holds the real one.
package styles

import androidx.compose.ui.graphics.vector.ImageVector

class MenuStyle(@JvmField val real: ImageVector)
