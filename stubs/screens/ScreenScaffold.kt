// Adapter: a material-icons icon getter under the name HintComposables gives it (the icon shown alone in its second visibility content).
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

object ScreenScaffold {
    /**
     * Icons.Filled.Info. Which icon the getter built is not pinned down: its one caller shows it alone, with no
     * text or description, and no other file names it.
     */
    @JvmStatic
    fun statusIcon(): v0.e_2 = v0.e_2(Icons.Filled.Info)
}
