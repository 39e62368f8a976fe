package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The pull-to-refresh screen's prompt: a button that refreshes, enabled while a refresh is available. */
object RefreshPrompt {
    @Composable
    fun Prompt(modifier: Modifier, onRefresh: () -> Unit, available: Boolean) {
        // The icon is not pinned down: material's Refresh icon stands in.
        IconButton(onRefresh, modifier, available) { Icon(Icons.Filled.Refresh, null) }
    }

    /** [Prompt] as the decompiled caller calls it: changed flags and composer first. */
    @JvmStatic
    fun show(changed: Int, composer: runtime.Composer, modifier: Modifier, onRefresh: Function0<*>, available: Boolean) =
        (composer as W.o_2).runContent(0) { Prompt(modifier, { onRefresh() }, available) }
}
