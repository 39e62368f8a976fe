// Adapter: Compose foundation's consumeWindowInsets modifier under its renamed name (R8 merged class).
package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.Modifier

object v0_2 {
    /** Modifier.consumeWindowInsets(paddingValues) (its callers pass the scaffold's inner padding). */
    @JvmStatic
    fun a(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.consumeWindowInsets(paddingValues)
}
