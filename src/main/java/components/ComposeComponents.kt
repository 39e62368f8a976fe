package components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Small widgets that the decompiled restart lambdas re-run. */
object ComposeComponents {
    /** A switch showing [checked] that runs [onClick] when toggled while [enabled]. */
    @Composable
    fun Toggle(modifier: Modifier, enabled: Boolean, checked: Boolean, onClick: () -> Unit) {
        Switch(checked, { onClick() }, modifier, enabled = enabled)
    }

    /** [Toggle] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun toggleRow(modifier: Modifier, enabled: Boolean, checked: Boolean, onClick: Function0<*>, composer: runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Toggle(modifier, enabled, checked) { onClick() } }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke((composer as W.o_2).real, changed and 1)
    }
}
