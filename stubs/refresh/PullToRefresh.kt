// Adapter: material3's PullToRefreshBox under the name some decompiled files give it.
package refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object PullToRefresh {
    /**
     * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content), the
     * content a composable lambda of the box scope; the state, alignment and indicator are passed as null
     * (the only form called): their defaults.
     */
    @JvmStatic
    fun box(
        isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier, state: Any?, contentAlignment: Any?,
        indicator: Any?, content: e0.d, composer: runtime.Composer, changed: Int,
    ) = (composer as W.o_2).runContent(0) {
        PullToRefreshBox(isRefreshing, { onRefresh.invoke() }, modifier) { content.real.invoke(this, currentComposer, 0) }
    }
}
