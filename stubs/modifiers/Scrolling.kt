// Adapter: Compose foundation's verticalScroll modifier under the name some decompiled files give it.
package modifiers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

object Scrolling {
    /** Modifier.verticalScroll(state, enabled) with the default mask (bit 1: enabled's default, true). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.verticalScroll(state, defaults and 2 != 0 || enabled)
}
