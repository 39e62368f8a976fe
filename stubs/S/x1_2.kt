// Adapter: material3's DrawerState (a navigation drawer's state) under its renamed name; holds the real state.
package S

import androidx.compose.material3.DrawerState

class x1_2(@JvmField val real: DrawerState)
