// Adapter: Compose foundation's LazyListScope under its renamed name (items as X, item as the static W).
package z

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class h(@JvmField val real: LazyListScope) {
    /** items(count, key, contentType, itemContent): [itemContent] is the composable lambda of one item (its scope and index). */
    fun X(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: e0.d) {
        real.items(count, key, contentType) { index -> itemContent.real.invoke(this, index, currentComposer, 0) }
    }

    companion object {
        /** item$default(scope, key = null, contentType = null, content). */
        @JvmStatic
        fun W(scope: h, content: e0.d) {
            scope.real.item { content.real.invoke(this, currentComposer, 0) }
        }
    }
}
