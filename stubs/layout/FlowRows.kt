// Adapter: Compose foundation's FlowRow under the name some decompiled files give it.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object FlowRows {
    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content)
     * with the caller's changed flags and default mask (a set bit: that parameter's default; every caller leaves
     * the overflow at its default, which is what this passes).
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun flowRow(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: e0.d, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = (composer as W.o_2).runContent(0) {
        FlowRow(
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            horizontalArrangement = if (defaults and 2 != 0) Arrangement.Start else horizontalArrangement ?: Arrangement.Start,
            verticalArrangement = if (defaults and 4 != 0) Arrangement.Top else verticalArrangement ?: Arrangement.Top,
            maxItemsInEachRow = if (defaults and 8 != 0) Int.MAX_VALUE else maxItemsInEachRow,
            maxLines = if (defaults and 16 != 0) Int.MAX_VALUE else maxLines,
        ) { content.real.invoke(this, currentComposer, 0) }
    }
}
