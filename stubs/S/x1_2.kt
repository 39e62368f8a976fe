// Adapter: material3's SheetState (a modal bottom sheet's state) under its renamed name; holds the real state.
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class x1_2(@JvmField val real: SheetState)
