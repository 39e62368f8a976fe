// Adapter: Compose ui's Painter under its renamed name; holds the real one.
package u0

import androidx.compose.ui.graphics.painter.Painter

class a_2(@JvmField val real: Painter)
