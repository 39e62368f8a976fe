// Adapter: Compose ui's ImageVector under its renamed name; holds the real one.
package v0

import androidx.compose.ui.graphics.vector.ImageVector

class e_2(@JvmField val real: ImageVector)
