// Adapter: Compose foundation's LazyListState under its renamed name.
package z

import androidx.compose.foundation.lazy.LazyListState

class t_2(@JvmField val real: LazyListState) {
    /** scrollToItem(index, scrollOffset). */
    suspend fun j(index: Int, scrollOffset: Int) = real.scrollToItem(index, scrollOffset)
}
